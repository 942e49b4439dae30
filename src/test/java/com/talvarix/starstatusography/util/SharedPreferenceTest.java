/*
 * Exercises SharedPreference's favourites under separate keys: adding, reading back, removing by
 * status and removing by position. It also checks what a key that was never written returns.
 */
package com.talvarix.starstatusography.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreference store = new SharedPreference();

    /**
     * getFavorites answers null for a key never written, so this helper needs at least one add
     * under the key first.
     */
    private List<String> texts(String key) {
        List<String> texts = new ArrayList<>();
        for (Status status : store.getFavorites(context, key)) {
            texts.add(status.StatusText);
        }
        return texts;
    }

    @Test
    public void nothingStoredAnswersNullAndRemovalsLeaveIt() {
        store.removeFavorite(context, new Status("a", "en"), "Status_Favorite_en");
        store.removeFavoriteByPos(context, 0, "Status_Favorite_en");
        // Removals on a key that has never been written leave it unwritten, so it still reads
        // null.
        assertNull(store.getFavorites(context, "Status_Favorite_en"));
    }

    @Test
    public void addKeepsOrderAndRemovalsTakeOneEntry() {
        store.addFavorite(context, new Status("a", "en"), "Status_Favorite_en");
        store.addFavorite(context, new Status("b", "en"), "Status_Favorite_en");
        // Adding a duplicate keeps both copies, in insertion order.
        store.addFavorite(context, new Status("a", "en"), "Status_Favorite_en");
        store.addFavorite(context, new Status("c", "hi"), "Status_Favorite_hi");
        assertEquals(List.of("a", "b", "a"), texts("Status_Favorite_en"));

        // A status with the same text but language "hi" still matches. Only the first "a" goes,
        // leaving "b", "a".
        store.removeFavorite(context, new Status("a", "hi"), "Status_Favorite_en");
        assertEquals(List.of("b", "a"), texts("Status_Favorite_en"));

        // Position 1 now refers to the second "a", so removing it leaves only "b".
        store.removeFavoriteByPos(context, 1, "Status_Favorite_en");
        assertEquals(List.of("b"), texts("Status_Favorite_en"));
        // Changes under the English key leave the Hindi key's list as it was.
        assertEquals(List.of("c"), texts("Status_Favorite_hi"));
    }
}
