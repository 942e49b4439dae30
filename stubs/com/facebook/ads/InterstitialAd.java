// Stand-in for the Facebook Audience Network SDK: no ad server can be reached here, so an
// interstitial never loads and show does nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    @Override
    public void loadAd() {
    }

    /**
     * Listener dropped; the SDK calls it.
     */
    public void setAdListener(InterstitialAdListener listener) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
