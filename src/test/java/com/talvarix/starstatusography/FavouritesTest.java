/*
 * End-to-end checks of the favourites screens, driven through Screens. Favourites are seeded
 * straight into SharedPreference under "Status_Favorite_" plus the language code. The tests cover
 * the list's order and empty view, deletion through a confirm dialog, and the pager's copy, share,
 * WhatsApp and un-favourite actions. They also cover keeping favourites per language, the Up arrow
 * and action visibility at each depth, and restoring the list and pager after recreation.
 */
package com.talvarix.starstatusography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvarix.starstatusography.util.SharedPreference;
import com.talvarix.starstatusography.util.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private final SharedPreference store = new SharedPreference();

    private void save(String lang, String... texts) {
        for (String text : texts) {
            // The key is per language, for example "Status_Favorite_en". Later tests rely on a
            // list saved under "hi" staying out of the English screen.
            store.addFavorite(RuntimeEnvironment.getApplication(), new Status(text, lang), "Status_Favorite_" + lang);
        }
    }

    private void action(MainActivity activity, int id) {
        // Settling after the click lets the fragment transaction that the menu item commits
        // actually run before the test inspects views.
        shadowOf(activity).clickMenuItem(id);
        Screens.settle(activity);
    }

    private MainActivity openFavourites(String lang) {
        MainActivity activity = Screens.start(lang);
        action(activity, R.id.action_favourites);
        return activity;
    }

    private boolean emptyViewShown(MainActivity activity) {
        // The empty state requires both conditions: the empty view VISIBLE and the list INVISIBLE,
        // not GONE.
        return activity.findViewById(R.id.no_fav_status).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.stat_listview).getVisibility() == View.INVISIBLE;
    }

    // Whether the Up arrow and the two actions show.
    private void assertBar(MainActivity activity, boolean up, String title) {
        // The Up arrow is read from the DISPLAY_HOME_AS_UP bit. Both actions are expected to show
        // exactly when Up is hidden, since locking and the arrow change together.
        assertEquals(up, (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(!up, shadowOf(activity).getOptionsMenu().findItem(R.id.action_language).isVisible());
        assertEquals(!up, shadowOf(activity).getOptionsMenu().findItem(R.id.action_favourites).isVisible());
        assertEquals(title, activity.getActionBar().getTitle());
    }

    // Taps the row's delete icon and answers the dialog with the given button.
    private AlertDialog delete(MainActivity activity, int row, int button) {
        Screens.tapRowChild(activity, R.id.stat_listview, row, R.id.fav_img);
        // The confirm dialog is taken as the latest AlertDialog, so nothing else may open one
        // between the tap and this call.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        Screens.settle(activity);
        return dialog;
    }

    private List<String> favourites(MainActivity activity) {
        return Screens.rows(activity, R.id.stat_listview, R.id.txt_stat);
    }

    @Test
    public void emptyFavouritesShowTheEmptyView() {
        MainActivity activity = openFavourites("en");
        assertTrue(emptyViewShown(activity));
    }

    @Test
    public void listKeepsSavedOrderAndDeletesAfterYes() {
        save("en", "one", "two");
        MainActivity activity = openFavourites("en");
        assertEquals(Arrays.asList("one", "two"), favourites(activity));

        // Answering No still lets the dialog's title and message be checked, and leaves both rows
        // in place.
        AlertDialog dialog = delete(activity, 0, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(activity.getString(R.string.remove), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.rm_dialog), shadowOf(dialog).getMessage().toString());
        assertEquals(Arrays.asList("one", "two"), favourites(activity));

        delete(activity, 0, AlertDialog.BUTTON_POSITIVE);
        // Yes on row 0 removes "one" from the screen and from the stored list.
        assertEquals(Arrays.asList("two"), favourites(activity));
        assertEquals(1, store.getFavorites(activity, "Status_Favorite_en").size());

        delete(activity, 0, AlertDialog.BUTTON_POSITIVE);
        assertTrue(store.getFavorites(activity, "Status_Favorite_en").isEmpty());
        // Deleting the last favourite switches the screen to the empty view without leaving it.
        assertTrue(emptyViewShown(activity));
    }

    @Test
    public void favouritePagerReadsAndRemovesUntilTheListIsEmpty() {
        save("en", "one", "two");
        MainActivity activity = openFavourites("en");
        Screens.tapRow(activity, R.id.stat_listview, 1);
        // Opening row 1 starts the pager at the second of two, and Next is hidden on the last
        // page.
        assertEquals("2 / 2", Screens.text(activity, R.id.QuotesNo));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imgNext).getVisibility());

        Screens.tap(activity, R.id.imgPrev);
        assertEquals("1 / 2", Screens.text(activity, R.id.QuotesNo));
        Screens.tap(activity, R.id.imgCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy wraps the status in double quotes, and Share sends the same text inside a chooser's
        // EXTRA_INTENT.
        assertEquals("\"one\"", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Screens.tap(activity, R.id.imgShare);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("\"one\"", share.getStringExtra(Intent.EXTRA_TEXT));
        Screens.tap(activity, R.id.imgWhats);
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getPackage());

        Screens.tap(activity, R.id.imgFavourite);
        assertEquals("two", store.getFavorites(activity, "Status_Favorite_en").get(0).StatusText);
        // The heart in the favourites pager removes the status shown ("one"), and the pager
        // shrinks to "1 / 1".
        assertEquals("1 / 1", Screens.text(activity, R.id.QuotesNo));

        Screens.tap(activity, R.id.imgFavourite);
        assertTrue(store.getFavorites(activity, "Status_Favorite_en").isEmpty());
        // Removing the last one empties the store and returns to the empty list.
        assertTrue(emptyViewShown(activity));
    }

    @Test
    public void favouritesStayWithTheirLanguageAndLanguageActionReloadsHome() {
        save("hi", "ek");
        MainActivity activity = Screens.start("hi");
        action(activity, R.id.action_language);
        // Item 0 switches to English, and home reloads with the English categories.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Screens.settle(activity);
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.Main_Category)),
                Screens.rows(activity, R.id.listCategory, R.id.textCategoryName));

        action(activity, R.id.action_favourites);
        // The Hindi favourite stays under its own key, so the English favourites screen is empty.
        assertTrue(emptyViewShown(activity));
    }

    @Test
    public void upAndBackReturnOneScreenAtATime() {
        save("en", "one");
        MainActivity activity = Screens.start("en");
        String home = activity.getString(R.string.whatsapp);
        assertBar(activity, false, home);

        Screens.tapRow(activity, R.id.listCategory, 1);
        // A category screen shows Up, hides both actions and takes the category name as its title;
        // the status pager keeps that bar.
        assertBar(activity, true, "Love");
        Screens.tapRow(activity, R.id.status_listview, 0);
        assertBar(activity, true, "Love");

        activity.onBackPressed();
        Screens.settle(activity);
        // Back from the pager returns to the three-row status list with the bar unchanged.
        assertEquals(3, Screens.rows(activity, R.id.status_listview, R.id.statText).size());
        assertBar(activity, true, "Love");
        action(activity, android.R.id.home);
        assertBar(activity, false, home);

        action(activity, R.id.action_favourites);
        // The favourites list is a top screen: no Up and both actions visible, with the favourites
        // title.
        assertBar(activity, false, activity.getString(R.string.favorite));
        Screens.tapRow(activity, R.id.stat_listview, 0);
        assertBar(activity, true, activity.getString(R.string.favorite));
        action(activity, android.R.id.home);
        // Up from the favourite pager goes back to the favourites list, and a further Back reaches
        // home.
        assertBar(activity, false, activity.getString(R.string.favorite));
        activity.onBackPressed();
        Screens.settle(activity);
        assertBar(activity, false, home);
    }

    @Test
    public void listAndPagerComeBackWhenTheActivityIsRecreated() {
        save("en", "one", "two");
        // A controller is kept so the same activity can be recreated later.
        ActivityController<MainActivity> controller = Screens.controller("en");
        action(controller.get(), R.id.action_favourites);
        MainActivity activity = Screens.recreate(controller);
        assertEquals(Arrays.asList("one", "two"), favourites(activity));

        Screens.tapRow(activity, R.id.stat_listview, 1);
        activity = Screens.recreate(controller);
        // The pager reopens at the status it showed before recreation.
        assertEquals("2 / 2", Screens.text(activity, R.id.QuotesNo));
    }
}
