/*
 * Holds app-wide constants: external link and contact destinations, ad and push identifiers, the
 * Firebase root node, and the skin count and drawable prefixes that MainActivity joins with a
 * position index.
 */
package com.galrinia.minecraftskinrender;

public class Configs {

    public static final String MORE_APP_LINK = "https://play.google.com/store/apps/developer?id=SampleDev";
    public static final int KEY_SKIN = 6;
    /**
     * Sizes MainActivity.imgShow and bounds the developer seeding loop; the list itself shows as
     * many children as the database returns.
     */
    public static final int TOTAL_SKIN = 145;
    /**
     * Root node whose children are named "skin" plus four digits, each holding "views" and
     * "downloads" strings.
     */
    public static final String MAIN_DATABASE_PATH = "skinDatabase";
    public static final String PRIVACY_POLICY = "https://privacy-policy.example/skin-rainimator.html";
    public static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
    public static final String MAIL = "contact@sampledev.example";
    public static final String BANNER_ID = "YOUR_ADMOB_BANNER_ID";
    public static final String INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static final String APP_OPEN_ID = "ca-app-pub-3940256099942544/3419835294";
    public static final String TAG_RENDER = "b";

    public static Boolean SHOW_INTERSTITIAL = true;
    public static Boolean SHOW_BANNER = true;
    /**
     * When true, every launch overwrites all counters with "1".
     */
    public static Boolean DEVELOPER_MODE = false;
    public static final boolean SHOW_OPEN_APP = false;
    public static String TAG_NAME = "a";


    public static String[] TIRAMISU_PERM = {
            "android.permission.READ_MEDIA_IMAGES"
    };

    public static String[] NORMAL_PERM = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };


}
