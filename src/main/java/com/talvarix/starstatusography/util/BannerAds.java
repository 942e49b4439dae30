package com.talvarix.starstatusography.util;

import android.app.Activity;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Puts a Facebook banner into the given layout and loads it.
 */
public class BannerAds {

    /**
     * Adds a 50dp banner to the end of the layout and starts loading it at once.
     */
    public static void Fbads(Activity activity, LinearLayout layout) {
        AdView adView = new AdView(activity, CommonUtilities.fb_banner, AdSize.BANNER_HEIGHT_50);
        layout.addView(adView);
        adView.loadAd();
    }
}
