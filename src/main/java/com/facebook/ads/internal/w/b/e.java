package com.facebook.ads.internal.w.b;

import android.os.Handler;

import androidx.annotation.VisibleForTesting;

public class e {
    private final Handler a;
    private final a b;
    private boolean d = false;
    private int c;
    private boolean e_3;

    public e(int initialSeconds, a listener) {
        this(initialSeconds, listener, new Handler());
    }

    @VisibleForTesting
    e(int initialSeconds, a listener, Handler handler) {
        this.c = initialSeconds;
        this.b = listener;
        this.a = handler;
    }

    // One tick: decrements the remaining count and reports completion once it reaches zero.
    static void access$1300(e countdown) {
        // Decrements even below zero if ticks keep arriving; completion fires only when exactly
        // zero is hit.
        countdown.c--;
        countdown.b.a(countdown.c);
        // The flag makes sure completion is reported once, even if ticks keep arriving.
        if (countdown.c == 0 && !countdown.e_3) {
            countdown.e_3 = true;
            countdown.b.a();
            countdown.d = false;
        }
    }

    /**
     * Starting an already finished countdown only reports completion (once) and returns false;
     * starting while running also returns false.
     */
    public boolean a() {
        if (d() && !this.e_3) {
            this.b.a();
        }
        if (d() || c()) {
            return false;
        }
        this.d = true;
        this.b.a(this.c);
        // Each tick reposts itself every 1000 ms while running; pausing via b() removes the pending
        // tick, so a quick restart does not leave two chains ticking.
        this.a.postDelayed(new Runnable() {
            public void run() {
                if (e.this.c()) {
                    e.access$1300(e.this);
                    e.this.a.postDelayed(this, 1000);
                }
            }
        }, 1000);
        return true;
    }

    public boolean b() {
        if (!c()) {
            return false;
        }
        this.d = false;
        this.a.removeCallbacksAndMessages(null);
        return true;
    }

    public boolean c() {
        return this.d;
    }

    public boolean d() {
        return this.c <= 0;
    }

    public int e() {
        return this.c;
    }

    public interface a {
        void a(int i);

        void a();
    }
}
