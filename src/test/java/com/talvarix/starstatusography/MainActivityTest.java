package com.talvarix.starstatusography;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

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
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.Main_Category_Hindi)),
                Screens.rows(activity, R.id.listCategory, R.id.textCategoryName));
        assertEquals(activity.getString(R.string.whatsapp), activity.getActionBar().getTitle());
    }
}
