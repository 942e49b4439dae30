// Stand-in for the Facebook Audience Network SDK's internals: a subscriber to the progress event o.
package com.facebook.ads.internal.view.i.b;

import com.facebook.ads.internal.o.f;

public abstract class p extends f<o> {
    @Override
    public final Class<o> a() {
        return o.class;
    }
}
