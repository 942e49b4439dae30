// Stand-in for the Facebook Audience Network SDK's internals: a subscriber to the prepared event k.
package com.facebook.ads.internal.view.i.b;

import com.facebook.ads.internal.o.f;

public abstract class l extends f<k> {
    @Override
    public final Class<k> a() {
        return k.class;
    }
}
