/*
 * Puts an anchored adaptive banner, sized to the current screen width, into a frame and starts
 * loading it; with Configs.SHOW_BANNER off it does nothing.
 */
package com.galrinia.minecraftskinrender.AdmobAds;

import android.app.Activity;
import android.widget.FrameLayout;

import com.galrinia.minecraftskinrender.Configs;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AdaptiveBannerAds {
    public static void AdaptiveBannerAds(AdView adView, FrameLayout frameLayout, Activity activity) {
        if (Configs.SHOW_BANNER) {
            // screenWidthDp is already in dp, the unit the adaptive size call takes.
            int width = activity.getResources().getConfiguration().screenWidthDp;
            adView.setAdUnitId(Configs.BANNER_ID);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width));
            frameLayout.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        }
    }
}
