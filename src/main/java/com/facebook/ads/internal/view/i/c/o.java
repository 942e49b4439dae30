/*
 * Draws a thin horizontal progress bar that follows video playback on a scale of 0 to 10000. Once
 * a(a_2) attaches a player, four listeners on its event bus drive the bar. Progress and prepared
 * events animate the bar across the next slice of playback, completion stops any running
 * animation, and a restart snaps the bar back to zero. lastPosition is shared by these paths so
 * the bar only animates forward. b(a_2) unregisters the same listeners, and a() tears the view
 * down.
 */
package com.facebook.ads.internal.view.i.c;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.facebook.ads.internal.view.i.a_2;
import com.facebook.ads.internal.view.i.b.p;
import com.facebook.ads.internal.w.b.x;

import java.util.concurrent.atomic.AtomicInteger;

public class o extends RelativeLayout implements com.facebook.ads.internal.view.i.a.b {
    private static final int DEFAULT_HEIGHT = (int) (x.b * 6.0f);
    private ObjectAnimator animator;
    private ProgressBar progressBar;
    @Nullable
    private a_2 player;
    private com.facebook.ads.internal.o.f progressListener = new p() {
        public void a(com.facebook.ads.internal.view.i.b.o progressTimeChanged) {
            if (o.this.player != null) {
                o.animateProgress(o.this, o.this.player.getDuration(), o.this.player.getCurrentPositionInMillis());
            }
        }
    };
    private com.facebook.ads.internal.o.f completeListener = new com.facebook.ads.internal.view.i.b.j() {
        public void a(com.facebook.ads.internal.view.i.b.i complete) {
            o.this.cancelAnimation();
        }
    };
    private com.facebook.ads.internal.o.f preparedListener = new com.facebook.ads.internal.view.i.b.l() {
        public void a(com.facebook.ads.internal.view.i.b.k prepared) {
            if (o.this.player != null) {
                o.animateProgress(o.this, o.this.player.getDuration(), o.this.player.getCurrentPositionInMillis());
            }
        }
    };
    private com.facebook.ads.internal.o.f restartListener = new com.facebook.ads.internal.view.i.b.d() {
        public void a(com.facebook.ads.internal.view.i.b.c restarted) {
            if (o.this.player != null) {
                o.resetProgress(o.this);
            }
        }
    };
    /**
     * Starts at -1 so that a first reported position of 0 passes the "greater than last position"
     * check.
     */
    private AtomicInteger lastPosition = new AtomicInteger(-1);

    public o(Context context) {
        this(context, DEFAULT_HEIGHT, -12549889);
    }

    public o(Context context, int height, int progressColor) {
        super(context);
        this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        this.progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        setProgressBarColor(progressColor);
        // Progress values are computed in this same 0..10000 scale, so each unit is 1/10000 of the
        // duration.
        this.progressBar.setMax(10000);
        addView(this.progressBar);
    }

    // Animates the bar from the current position towards the next 250 ms of playback.
    static void animateProgress(o view, int duration, int position) {
        view.cancelAnimation();
        // Animates only for a position past the last animated one and before the end. Example:
        // last 750, position 1000, duration 4000 gives start 1000*10000/4000 = 2500 and end
        // 1250*10000/4000 = 3125 over 250 ms.
        if (position > view.lastPosition.get() && duration > position) {
            int progressEnd = (Math.min(position + 250, duration) * 10000) / duration;
            view.animator = ObjectAnimator.ofInt(view.progressBar, "progress", (position * 10000) / duration, progressEnd);
            // Near the end the animation is shortened so it stops exactly at the duration.
            // Example: duration 4000 and position 3900 give 100 ms, ending at 10000.
            view.animator.setDuration(Math.min(250, duration - position));
            view.animator.setInterpolator(new LinearInterpolator());
            view.animator.start();
            view.lastPosition.set(position);
        }
    }

    private void cancelAnimation() {
        if (this.animator != null) {
            this.animator.cancel();
            // Clearing the target drops the animator's reference to the progress bar before the
            // animator itself is discarded.
            this.animator.setTarget(null);
            this.animator = null;
            this.progressBar.clearAnimation();
        }
    }

    static void resetProgress(o view) {
        view.cancelAnimation();
        // Runs a zero-length animation from 0 to 0 through the same animator path. Setting
        // lastPosition to 0 means the next position must be above 0 before it animates.
        view.animator = ObjectAnimator.ofInt(view.progressBar, "progress", 0, 0);
        view.animator.setDuration(0);
        view.animator.setInterpolator(new LinearInterpolator());
        view.animator.start();
        view.lastPosition.set(0);
    }

    /**
     * Stops any running animation, then drops the references to both the bar and the player.
     */
    public void a() {
        cancelAnimation();
        this.progressBar = null;
        this.player = null;
    }

    @Override
    public void a(a_2 player) {
        this.player = player;
        // Registers the same four listeners that b(a_2) later removes.
        player.getEventBus().a(this.completeListener, this.preparedListener, this.progressListener, this.restartListener);
    }

    @Override
    public void b(a_2 player) {
        player.getEventBus().b(this.progressListener, this.preparedListener, this.completeListener, this.restartListener);
        this.player = null;
    }

    public void setProgressBarColor(int color) {
        Drawable progressbg = new ColorDrawable(0);
        Drawable secProgress = new ColorDrawable(0);
        ColorDrawable progress = new ColorDrawable(color);
        // The -1 vertical scale leaves the height untouched, while ProgressBar sets this layer's
        // level from the progress, so the fill width tracks progress from the start edge.
        ScaleDrawable progressFore = new ScaleDrawable(progress, Gravity.START, 1.0f, -1.0f);
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{progressbg, secProgress, progressFore});
        // ProgressBar finds its layers by these ids. The background and secondary layers are
        // transparent, so only the coloured fill shows.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        this.progressBar.setProgressDrawable(layerDrawable);
    }
}
