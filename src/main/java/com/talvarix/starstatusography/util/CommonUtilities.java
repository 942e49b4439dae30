/*
 * Static holders for ad unit and placement ID strings and for two shared objects, a preference
 * helper and an interstitial ad, that other code assigns and reads directly.
 */
package com.talvarix.starstatusography.util;

import com.facebook.ads.InterstitialAd;

public final class CommonUtilities {

    public static SharedPrefernceUtility sharedPrefernceUtility;
    public static String g_banner = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    public static String g_inter = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";

    public static String fb_banner = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String fb_native = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String fb_inter = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static InterstitialAd mInterstitialAd;
}
