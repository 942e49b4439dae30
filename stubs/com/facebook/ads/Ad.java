// Stand-in for the Facebook Audience Network SDK: there is no ad server here, so nothing loads.
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
