package com.facebook.ads.internal.view.i.c;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.facebook.ads.internal.view.i.a_2;
import com.facebook.ads.internal.view.i.b.p;
import com.facebook.ads.internal.w.b.x;

import java.util.concurrent.atomic.AtomicInteger;

public class o extends RelativeLayout implements com.facebook.ads.internal.view.i.a.b {
    private static final int a = (int) (x.b * 6.0f);
    private ObjectAnimator b;
    private ProgressBar d;
    @Nullable
    private a_2 e;
    /**
     * Progress-time events move the bar forward from the player's current position.
     */
    private com.facebook.ads.internal.o.f f = new p() {
        public void a(com.facebook.ads.internal.view.i.b.o progressTimeChanged) {
            if (o.this.e != null) {
                o.access$2400(o.this, o.this.e.getDuration(), o.this.e.getCurrentPositionInMillis());
            }
        }
    };
    private com.facebook.ads.internal.o.f g = new com.facebook.ads.internal.view.i.b.j() {
        public void a(com.facebook.ads.internal.view.i.b.i complete) {
            o.this.b();
        }
    };
    private com.facebook.ads.internal.o.f h = new com.facebook.ads.internal.view.i.b.l() {
        public void a(com.facebook.ads.internal.view.i.b.k prepared) {
            if (o.this.e != null) {
                o.access$2400(o.this, o.this.e.getDuration(), o.this.e.getCurrentPositionInMillis());
            }
        }
    };
    /**
     * On restart the bar is snapped to zero and the forward-only marker is reset to 0.
     */
    private com.facebook.ads.internal.o.f i = new com.facebook.ads.internal.view.i.b.d() {
        public void a(com.facebook.ads.internal.view.i.b.c restarted) {
            if (o.this.e != null) {
                o.access$2600(o.this);
            }
        }
    };
    private AtomicInteger c = new AtomicInteger(-1);

    public o(Context context) {
        this(context, a, -12549889);
    }

    public o(Context context, int height, int progressColor) {
        super(context);
        this.d = new ProgressBar(context, null, 16842872);
        LayoutParams layoutParams = new LayoutParams(-1, height);
        this.d.setLayoutParams(layoutParams);
        setProgressBarColor(progressColor);
        this.d.setMax(10000);
        addView(this.d);
    }

    // Animates the bar from the current position towards the next 250 ms of playback.
    static void access$2400(o view, int duration, int position) {
        view.b();
        // Only moves forward: a position at or below the last one seen, or at or past the
        // duration, is ignored, which also keeps the divisions from seeing a zero duration.
        if (position > view.c.get() && duration > position) {
            // Progress is scaled to 0..10000 (the bar's max) and the target is capped at the
            // duration, e.g. position 1000 of 4000 ms animates 2500 to 3125.
            int progressEnd = (Math.min(position + 250, duration) * 10000) / duration;
            view.b = ObjectAnimator.ofInt(view.d, "progress", new int[]{(position * 10000) / duration, progressEnd});
            // The animation lasts as long as the stretch it covers, so a tail shorter than 250 ms
            // runs at the same speed.
            view.b.setDuration((long) Math.min(250, duration - position));
            view.b.setInterpolator(new LinearInterpolator());
            view.b.start();
            // Remembers the position so later events with an equal or smaller position start no
            // animation.
            view.c.set(position);
        }
    }

    /**
     * Cancels and detaches the running animator so it stops writing progress into the bar.
     */
    private void b() {
        if (this.b != null) {
            this.b.cancel();
            this.b.setTarget(null);
            this.b = null;
            this.d.clearAnimation();
        }
    }

    static void access$2600(o view) {
        view.b();
        // A zero-length animation to 0 replaces any running one, so nothing from an old animation
        // lands afterwards.
        view.b = ObjectAnimator.ofInt(view.d, "progress", new int[]{0, 0});
        view.b.setDuration(0);
        view.b.setInterpolator(new LinearInterpolator());
        view.b.start();
        view.c.set(0);
    }

    /**
     * After this the bar reference is null, so later calls that touch it would fail.
     */
    public void a() {
        b();
        this.d = null;
        this.e = null;
    }

    @Override
    public void a(a_2 player) {
        this.e = player;
        player.getEventBus().a(this.g, this.h, this.f, this.i);
    }

    @Override
    public void b(a_2 player) {
        player.getEventBus().b(this.f, this.h, this.g, this.i);
        this.e = null;
    }

    public void setProgressBarColor(int color) {
        Drawable progressbg = new ColorDrawable(0);
        Drawable secProgress = new ColorDrawable(0);
        ColorDrawable progress = new ColorDrawable(color);
        // Horizontal scale of 1.0 lets the fill's width follow the bar's level; ids 0..2 map the
        // layers to background, secondary progress and progress.
        ScaleDrawable progressFore = new ScaleDrawable(progress, 8388611, 1.0f, -1.0f);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{progressbg, secProgress, progressFore});
        layerDrawable.setId(0, 16908288);
        layerDrawable.setId(1, 16908303);
        layerDrawable.setId(2, 16908301);
        this.d.setProgressDrawable(layerDrawable);
    }
}
