// Stand-in for the Facebook Audience Network SDK's internals: display values.
package com.facebook.ads.internal.w.b;

import android.content.res.Resources;

public class x {
    /**
     * The screen density.
     */
    public static float b = Resources.getSystem().getDisplayMetrics().density;
}
