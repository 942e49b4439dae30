/*
 * Persists favorite Status lists as JSON in the private preferences file named "Status", one JSON
 * array per key. Every change loads the whole list with getFavorites, edits it in memory and
 * writes it all back with saveFavorites.
 */
package com.talvarix.starstatusography.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class SharedPreference {


    /**
     * Appends without checking for an equal entry, so adding the same text twice stores two
     * copies; a missing key starts a new list.
     */
    public void addFavorite(Context context, Status status, String key) {
        List<Status> favorites = getFavorites(context, key);
        if (favorites == null)
            favorites = new ArrayList<Status>();
        favorites.add(status);
        saveFavorites(context, favorites, key);
    }


    public void removeFavorite(Context context, Status s, String key) {

        ArrayList<Status> favorites = getFavorites(context, key);

        Iterator<Status> sItr = null;
        if (favorites != null) {

            sItr = favorites.iterator();
        }
        if (sItr != null) {
            while (sItr.hasNext()) {
                Status favorite = sItr.next();


                // Matches on StatusText alone, ignoring language, and removes only the first
                // match; returning right after the removal keeps the iterator from advancing over
                // a modified list, which would throw ConcurrentModificationException.
                if (favorite.StatusText.equals(s.StatusText)) {

                    favorites.remove(favorite);

                    saveFavorites(context, favorites, key);
                    return;
                }

            }
        }


    }

    public void removeFavoriteByPos(Context context, int pos, String key) {

        ArrayList<Status> favorites = getFavorites(context, key);


        if (favorites != null) {
            // pos is an int, so this removes by index; an index outside 0 to size-1 throws
            // IndexOutOfBoundsException and nothing is saved.
            favorites.remove(pos);
            saveFavorites(context, favorites, key);
        }


    }

    public void saveFavorites(Context context, List<Status> favorites, String key) {
        SharedPreferences sp = context.getSharedPreferences("Status", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);

        editor.putString(key, jsonFavorites);

        // commit writes synchronously before returning.
        editor.commit();
    }

    // getFavorites - returns the saved favorites under the key, or null if none are stored
    public ArrayList<Status> getFavorites(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("Status", Context.MODE_PRIVATE);

        if (sp.contains(key)) {

            String jsonFavorites = sp.getString(key, null);

            Gson gson = new Gson();
            Status[] favoriteStatus = gson.fromJson(jsonFavorites, Status[].class);

            List<Status> favorites = Arrays.asList(favoriteStatus);
            // Copied into an ArrayList because the Arrays.asList view is fixed-size, and
            // addFavorite and removeFavorite add to and remove from the returned list.
            favorites = new ArrayList<Status>(favorites);

            return (ArrayList<Status>) favorites;
        } else
            return null;
    }
}
