/*
 * End-to-end checks of the category list and the status pager, driven through Screens. They cover
 * the category titles and lists in English and Gujarati, moving through the pager, and copy, share
 * and WhatsApp. They also check that the favourite icon follows the stored state, that the banner
 * gets an AdView, and that home, list and pager come back after recreation.
 */
package com.talvarix.starstatusography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdView;
import com.talvarix.starstatusography.util.GlobalData;
import com.talvarix.starstatusography.util.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatusScreensTest {

    // Home, then the category at the given position, then the status at the given position.
    private MainActivity openStatus(String lang, int category, int status) {
        MainActivity activity = Screens.start(lang);
        Screens.tapRow(activity, R.id.listCategory, category);
        // Each tap settles, so the list exists before its row is tapped.
        Screens.tapRow(activity, R.id.status_listview, status);
        return activity;
    }

    @Test
    public void categoryOpensItsStatusesInTwoLanguages() {
        MainActivity english = Screens.start("en");
        Screens.tapRow(english, R.id.listCategory, 2);
        // Tapping category 2 sets the shared GlobalData.position to the same index.
        assertEquals(2, GlobalData.position);
        assertEquals("Inspirational", english.getActionBar().getTitle());
        assertEquals(Arrays.asList(english.getResources().getStringArray(R.array.inspirational)),
                Screens.rows(english, R.id.status_listview, R.id.statText));

        MainActivity gujarati = Screens.start("gu");
        Screens.tapRow(gujarati, R.id.listCategory, 5);
        // The Gujarati title is the same index of Main_Category_Gujarati that was tapped.
        assertEquals(gujarati.getResources().getStringArray(R.array.Main_Category_Gujarati)[5], gujarati.getActionBar().getTitle());
        assertEquals(Arrays.asList(gujarati.getResources().getStringArray(R.array.g_Ghazal)),
                Screens.rows(gujarati, R.id.status_listview, R.id.statText));
    }

    @Test
    public void pagerOpensAtTheTappedStatusAndMovesOneAtATime() {
        MainActivity activity = openStatus("en", 1, 1);
        assertEquals("2 / 3", Screens.text(activity, R.id.QuotesNo));
        // Status 1 of the three in category 1 reads "2 / 3". ic_fav2 marks a status that is not a
        // favourite, and ic_fav1 marks one that is.
        assertEquals(R.drawable.ic_fav2, Screens.imageOf(activity, R.id.imgFavourite));

        Screens.tap(activity, R.id.imgNext);
        assertEquals("3 / 3", Screens.text(activity, R.id.QuotesNo));
        // Next is hidden on the last page; Prev is hidden on the first.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imgNext).getVisibility());

        Screens.tap(activity, R.id.imgPrev);
        Screens.tap(activity, R.id.imgPrev);
        assertEquals("1 / 3", Screens.text(activity, R.id.QuotesNo));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imgPrev).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgNext).getVisibility());
        // The counter is one-based while the ViewPager item is zero-based.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void copyPutsTheQuotedStatusOnTheClipboard() {
        MainActivity activity = openStatus("en", 0, 2);
        Screens.tap(activity, R.id.imgCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("\"Born to shine, not to fit in.\"", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copied text gets double quotes, and a toast confirms the copy.
        assertEquals("Text Copied to clipboard.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsAChooserForTheQuotedStatus() {
        MainActivity activity = openStatus("en", 0, 2);
        Screens.tap(activity, R.id.imgShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("\"Born to shine, not to fit in.\"", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsAppGetsTheStatusOrAToastWhenMissing() {
        MainActivity activity = openStatus("en", 0, 2);
        Screens.tap(activity, R.id.imgWhats);
        Intent send = shadowOf(activity).getNextStartedActivity();
        // The WhatsApp intent names the package directly rather than a chooser.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("\"Born to shine, not to fit in.\"", send.getStringExtra(Intent.EXTRA_TEXT));

        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // nothing resolves. So nothing starts, and the toast reports the missing app.
        shadowOf(activity.getApplication()).checkActivities(true);
        Screens.tap(activity, R.id.imgWhats);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Whatsapp have not been installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteTogglesTheStoredStatusAndItsIcon() {
        MainActivity activity = openStatus("hi", 2, 1);
        // The expected text is index 1 of h_love, the status the pager opened on.
        String shown = activity.getResources().getStringArray(R.array.h_love)[1];
        SharedPreference store = new SharedPreference();

        Screens.tap(activity, R.id.imgFavourite);
        assertEquals(1, store.getFavorites(activity, "Status_Favorite_hi").size());
        assertEquals(shown, store.getFavorites(activity, "Status_Favorite_hi").get(0).StatusText);
        assertEquals(R.drawable.ic_fav1, Screens.imageOf(activity, R.id.imgFavourite));

        Screens.tap(activity, R.id.imgNext);
        // The icon follows the status shown: a non-favourite neighbour shows ic_fav2, and
        // returning shows ic_fav1 again.
        assertEquals(R.drawable.ic_fav2, Screens.imageOf(activity, R.id.imgFavourite));
        Screens.tap(activity, R.id.imgPrev);
        assertEquals(R.drawable.ic_fav1, Screens.imageOf(activity, R.id.imgFavourite));

        Screens.tap(activity, R.id.imgFavourite);
        assertTrue(store.getFavorites(activity, "Status_Favorite_hi").isEmpty());
        // A second tap removes the status, which empties the Hindi list and resets the icon.
        assertEquals(R.drawable.ic_fav2, Screens.imageOf(activity, R.id.imgFavourite));
    }

    @Test
    public void adsRunThroughTheStandInsUpToTheFourthStatus() {
        MainActivity activity = openStatus("en", 0, 2);
        Screens.tap(activity, R.id.imgNext);
        // From the third status of category 0, Next reaches "4 / 4". The banner layout then holds
        // an AdView as its first child.
        assertEquals("4 / 4", Screens.text(activity, R.id.QuotesNo));
        LinearLayout banner = activity.findViewById(R.id.linear_ads_bottom);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void eachScreenComesBackWhenTheActivityIsRecreated() {
        ActivityController<MainActivity> controller = Screens.controller("en");
        // Recreating at home shows the category list once, since onCreate skips showHome when
        // there is saved state.
        MainActivity activity = Screens.recreate(controller);
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.Main_Category)),
                Screens.rows(activity, R.id.listCategory, R.id.textCategoryName));

        Screens.tapRow(activity, R.id.listCategory, 1);
        activity = Screens.recreate(controller);
        List<String> love = Arrays.asList(activity.getResources().getStringArray(R.array.love));
        assertEquals(love, Screens.rows(activity, R.id.status_listview, R.id.statText));

        Screens.tapRow(activity, R.id.status_listview, 1);
        Screens.tap(activity, R.id.imgNext);
        activity = Screens.recreate(controller);
        assertEquals("3 / 3", Screens.text(activity, R.id.QuotesNo));
        // After Next from the second status, the recreated pager reads "3 / 3" at item 2.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());

        activity.onBackPressed();
        Screens.settle(activity);
        // The back stack is restored with the screens, so Back still leads to the status list.
        assertEquals(love, Screens.rows(activity, R.id.status_listview, R.id.statText));
    }
}
