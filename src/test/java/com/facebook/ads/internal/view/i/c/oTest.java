/*
 * Robolectric checks of the ProgressBar that sits as child 0 of o, driven by events sent through
 * the bus of an a_2 built with 4000. Each post seeks the player, sends one event, lets 300 ms of
 * main-looper time pass and reads the progress. The tests fix the exact readings after a, after
 * repeated or earlier positions, after c and i events, and after b.
 */
package com.facebook.ads.internal.view.i.c;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;

import com.facebook.ads.internal.view.i.a_2;
import com.facebook.ads.internal.view.i.b.c;
import com.facebook.ads.internal.view.i.b.i;
import com.facebook.ads.internal.view.i.b.k;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class oTest {
    private final a_2 player = new a_2(4000);
    private final o bar = new o(RuntimeEnvironment.getApplication());
    private final ProgressBar progressBar = (ProgressBar) bar.getChildAt(0);

    // Moves the player, posts the event and lets any animation run to its end.
    private int post(int position, Object event) {
        player.seekTo(position);
        player.getEventBus().c(event);
        // 300 ms lets queued main-thread work finish, so the value read is where the bar ends, not
        // a midway frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return progressBar.getProgress();
    }

    @Test
    public void progressAndPreparedAnimateForwardOnly() {
        bar.a(player);
        assertEquals(3125, post(1000, new com.facebook.ads.internal.view.i.b.o()));
        // Sending the same event at the same position again leaves the reading unchanged.
        assertEquals(3125, post(1000, new com.facebook.ads.internal.view.i.b.o()));
        assertEquals(3125, post(500, new k()));
        // k at 500 and then at 4000 both keep 3125, while k at 2000 reads 5625.
        assertEquals(3125, post(4000, new k()));
        assertEquals(5625, post(2000, new k()));
    }

    @Test
    public void restartSnapsToZeroAndCompleteCancels() {
        bar.a(player);
        post(2000, new k());
        assertEquals(0, post(2000, new c()));

        player.seekTo(1000);
        player.getEventBus().c(new com.facebook.ads.internal.view.i.b.o());
        // Read with no idle, right after the event, so this is the value before any queued work
        // runs. The i event then leaves it at 2500.
        assertEquals(2500, progressBar.getProgress());
        assertEquals(2500, post(1000, new i()));
    }

    @Test
    public void eventsStopReachingItAfterB() {
        bar.a(player);
        post(1000, new k());
        // After b, neither o nor c changes the reading from what it was before.
        bar.b(player);
        assertEquals(3125, post(2000, new com.facebook.ads.internal.view.i.b.o()));
        assertEquals(3125, post(2000, new c()));
    }
}
