// Stand-in for the Facebook Audience Network SDK: an empty banner view, since no ad server can
// be reached here and loadAd never fills it.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    @Override
    public void loadAd() {
    }
}
