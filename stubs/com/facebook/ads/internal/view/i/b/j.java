// Stand-in for the Facebook Audience Network SDK's internals: a subscriber to the complete event i.
package com.facebook.ads.internal.view.i.b;

import com.facebook.ads.internal.o.f;

public abstract class j extends f<i> {
    @Override
    public final Class<i> a() {
        return i.class;
    }
}
