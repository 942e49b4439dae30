/*
 * Robolectric checks of e, driven by a Handler on the main looper. A listener records every a(int)
 * value and every a() call as "done" in order. Virtual time then advances with idleFor and the
 * test compares the recorded list.
 */
package com.facebook.ads.internal.w.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class eTest {
    private final List<String> reports = new ArrayList<>();
    /**
     * Records counts as strings and completion as "done" in one list, so the test can check the
     * order of both.
     */
    private final e.a listener = new e.a() {
        public void a(int i) {
            reports.add(String.valueOf(i));
        }

        public void a() {
            reports.add("done");
        }
    };

    private void waitMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void ticksEverySecondAndCompletesOnce() {
        // The Handler runs on the main looper, so the ticks happen only when the test advances
        // time with idleFor.
        e countdown = new e(2, listener, new Handler(Looper.getMainLooper()));
        // The first a() returns true and a second call while running returns false, without
        // reporting the count twice.
        assertTrue(countdown.a());
        assertFalse(countdown.a());
        // The starting count is reported at once, before any time passes.
        assertEquals(List.of("2"), reports);
        waitMillis(1000);
        assertEquals(List.of("2", "1"), reports);
        waitMillis(4000);
        // Each tick is one second apart, and "done" follows "0" once.
        assertEquals(List.of("2", "1", "0", "done"), reports);
        assertFalse(countdown.a());
        waitMillis(2000);
        // After completion, neither a() nor more time adds any reports.
        assertEquals(List.of("2", "1", "0", "done"), reports);
    }

    @Test
    public void pauseHoldsTheCountAndAQuickRestartTicksOnce() {
        e countdown = new e(3, listener, new Handler(Looper.getMainLooper()));
        countdown.a();
        waitMillis(1500);
        // b() returns true on a running countdown, and the following second reports nothing, so
        // the count stays at 2.
        assertTrue(countdown.b());
        waitMillis(1000);
        assertEquals(List.of("3", "2"), reports);

        countdown.a();
        waitMillis(100);
        countdown.b();
        countdown.a();
        waitMillis(900);
        // Each restart reports the held count at once. A restart 100 ms after the previous one
        // still waits a full second from the latest restart: 900 ms brings nothing, 1000 ms brings
        // "1".
        assertEquals(List.of("3", "2", "2", "2"), reports);
        waitMillis(100);
        assertEquals(List.of("3", "2", "2", "2", "1"), reports);
    }
}
