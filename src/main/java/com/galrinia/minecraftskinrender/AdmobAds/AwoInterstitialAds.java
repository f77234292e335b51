/*
 * Keeps at most one loaded interstitial in a static field: a request fills it on a successful
 * load, and a show uses it once and clears it, so each show needs its own earlier request.
 */
package com.galrinia.minecraftskinrender.AdmobAds;

import android.app.Activity;

import com.galrinia.minecraftskinrender.Configs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AwoInterstitialAds {
    private static InterstitialAd interstitialAd;

    public static void AdmobInterstitialRequest(Activity activity) {
        if (Configs.SHOW_INTERSTITIAL) {
            InterstitialAd.load(activity, Configs.INTERSTITIAL_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                }
            });
        }
    }

    public static void ShowInterstitialAds(Activity activity) {
        // If no load has finished since the last show, the call does nothing.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd = null;
        }
    }
}
