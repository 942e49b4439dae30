/*
 * Counts down whole seconds on a Handler, one tick every 1000 ms. a() starts or resumes the count
 * and b() pauses it. The listener's a(int) receives the remaining count at start and on each tick,
 * and a() fires at most once when the count reaches zero. running and remainingSeconds are shared
 * between the public methods and the posted Runnable. Example: starting at 3 reports 3, then 2, 1
 * and 0 a second apart, then completion.
 */
package com.facebook.ads.internal.w.b;

import android.os.Handler;

import androidx.annotation.VisibleForTesting;

public class e {
    private final Handler handler;
    private final a listener;
    private boolean running = false;
    private int remainingSeconds;
    private boolean completionReported;

    public e(int initialSeconds, a listener) {
        // new Handler() binds to the calling thread's Looper, so this constructor must be called
        // on a thread that has one.
        this(initialSeconds, listener, new Handler());
    }

    @VisibleForTesting
    e(int initialSeconds, a listener, Handler handler) {
        this.remainingSeconds = initialSeconds;
        this.listener = listener;
        this.handler = handler;
    }

    // One tick: decrements the remaining count and reports completion once it reaches zero.
    static void tick(e countdown) {
        countdown.remainingSeconds--;
        countdown.listener.a(countdown.remainingSeconds);
        if (countdown.remainingSeconds == 0 && !countdown.completionReported) {
            countdown.completionReported = true;
            countdown.listener.a();
            countdown.running = false;
        }
    }

    public boolean a() {
        // A count already at or below zero is reported as complete, if not already reported, and
        // is not started.
        if (d() && !this.completionReported) {
            this.listener.a();
        }
        // Refusing to start while already running keeps a second call from launching another tick
        // chain.
        if (d() || c()) {
            return false;
        }
        this.running = true;
        this.listener.a(this.remainingSeconds);
        // Each tick reposts itself every 1000 ms while running; pausing via b() removes the pending
        // tick, so a quick restart does not leave two chains ticking.
        this.handler.postDelayed(new Runnable() {
            public void run() {
                // tick clears running when the count hits zero, so this check ends the repost
                // chain.
                if (e.this.c()) {
                    e.tick(e.this);
                    e.this.handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
        return true;
    }

    public boolean b() {
        if (!c()) {
            return false;
        }
        this.running = false;
        // Clears every pending callback and message on this handler, not only the tick.
        this.handler.removeCallbacksAndMessages(null);
        return true;
    }

    public boolean c() {
        return this.running;
    }

    public boolean d() {
        return this.remainingSeconds <= 0;
    }

    public int e() {
        return this.remainingSeconds;
    }

    public interface a {
        void a(int i);

        void a();
    }
}
