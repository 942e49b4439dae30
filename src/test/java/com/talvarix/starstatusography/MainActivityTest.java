/*
 * Starts MainActivity with no stored language, picks the second language in the first-run dialog
 * and checks that home lists that language's categories with the home title.
 */
package com.talvarix.starstatusography;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void picksLanguageThenListsItsCategories() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no language stored, onCreate's dialog is the latest one shown.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Item 1 selects the Hindi entry of LANGUAGE_NAMES.
        shadowOf(dialog).clickOnItem(1);
        // Idling runs the home transaction, which showHome commits to run later.
        shadowOf(Looper.getMainLooper()).idle();

        String[] hindi = activity.getResources().getStringArray(R.array.Main_Category_Hindi);
        assertEquals(Arrays.asList(hindi), Screens.rows(activity, R.id.listCategory, R.id.textCategoryName));
        ListView list = activity.findViewById(R.id.listCategory);
        // Each category row is itself a TextView whose text is the category name.
        assertEquals(hindi[0], ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(activity.getString(R.string.whatsapp), activity.getActionBar().getTitle());
    }
}
