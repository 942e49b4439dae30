// Stand-in for the Facebook Audience Network SDK's video player: it plays nothing and only holds
// a duration, a play position and the event bus that its plugins follow.
package com.facebook.ads.internal.view.i;

import com.facebook.ads.internal.o.e;

public class a_2 {
    private final e eventBus = new e();
    private final int duration;
    private int position;

    public a_2(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public int getCurrentPositionInMillis() {
        return position;
    }

    public void seekTo(int position) {
        this.position = position;
    }

    public e getEventBus() {
        return eventBus;
    }
}
