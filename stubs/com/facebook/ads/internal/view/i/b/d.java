// Stand-in for the Facebook Audience Network SDK's internals: a subscriber to the restarted event c.
package com.facebook.ads.internal.view.i.b;

import com.facebook.ads.internal.o.f;

public abstract class d extends f<c> {
    @Override
    public final Class<c> a() {
        return c.class;
    }
}
