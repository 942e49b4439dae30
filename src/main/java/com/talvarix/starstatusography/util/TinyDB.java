/*
 * Thin wrapper over the app's default SharedPreferences, a different file from the ones
 * SharedPreference and SharedPrefernceUtility open, offering string and boolean reads and writes.
 */
package com.talvarix.starstatusography.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class TinyDB {

    String DEFAULT_APP_IMAGEDATA_DIRECTORY;


    private SharedPreferences preferences;
    private String lastImagePath = "";

    public TinyDB(Context appContext) {
        preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public String getString(String key) {
        return preferences.getString(key, "");

    }

    public void putBoolean(String key, boolean value) {
        // apply writes in the background, and the new value is readable right away through this
        // same preferences object.
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
