// Stand-in for the Facebook Audience Network SDK's internals: a plugin that follows a video
// player, attached by a and detached by b.
package com.facebook.ads.internal.view.i.a;

import com.facebook.ads.internal.view.i.a_2;

public interface b {
    void a(a_2 player);

    void b(a_2 player);
}
