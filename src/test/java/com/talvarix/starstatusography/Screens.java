package com.talvarix.starstatusography;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvarix.starstatusography.util.TinyDB;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives MainActivity under Robolectric as a person would: taps rows and buttons, then lets the
 * screens settle.
 */
final class Screens {

    static MainActivity start(String lang) {
        return controller(lang).get();
    }

    static ActivityController<MainActivity> controller(String lang) {
        // Stored before setup so onCreate finds a language and goes straight to home instead of
        // the picker.
        new TinyDB(RuntimeEnvironment.getApplication()).putString("lang", lang);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    // Builds the activity again from its saved state, as a rotation does.
    static MainActivity recreate(ActivityController<MainActivity> controller) {
        // onCreate then gets saved state and does not show home again; the screens come from the
        // framework.
        controller.recreate();
        settle(controller.get());
        return controller.get();
    }

    static void tapRow(MainActivity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // The row is built fresh from the adapter, so rows off screen can be tapped too.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        settle(activity);
    }

    // Taps a view inside a row that the list shows.
    static void tapRowChild(MainActivity activity, int listId, int position, int childId) {
        ListView list = activity.findViewById(listId);
        // A fresh row view carries the listeners the adapter sets on its children.
        list.getAdapter().getView(position, null, list).findViewById(childId).performClick();
        settle(activity);
    }

    static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        settle(activity);
    }

    // Runs what is queued, lets a smooth scroll end, then draws the window so that the pager
    // reports where it stands.
    static void settle(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View decor = activity.getWindow().getDecorView();
        // The decor must have a size by now; createBitmap throws on a zero width or height.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        // Runs work that the draw posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int imageOf(MainActivity activity, int id) {
        // Compares by the resource the drawable was made from, so tests check R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    // The text that each row of the list shows.
    static List<String> rows(MainActivity activity, int listId, int textId) {
        ListView list = activity.findViewById(listId);
        List<String> rows = new ArrayList<>();
        // Reads every adapter item, including ones not on screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
        }
        return rows;
    }
}
