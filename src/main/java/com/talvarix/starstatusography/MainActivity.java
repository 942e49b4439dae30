/*
 * Hosts every screen in frame_container and gives the fragments static hooks for the action bar
 * and options menu. On first start, when no language is stored, it asks for one with a dialog that
 * cannot be cancelled. After that it shows home with an empty back stack. Later screens are added
 * with addToBackStack, so Back and Up return one screen at a time. The static activity field ties
 * the static methods to the most recently created instance.
 */
package com.talvarix.starstatusography;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.talvarix.starstatusography.util.TinyDB;

/**
 * Holds the fragments in frame_container and the action bar that they steer through the static
 * methods below.
 */
public class MainActivity extends Activity {
    /**
     * Index-aligned with LANGUAGE_NAMES: dialog item i stores LANGUAGE_CODES[i], so tapping item 1
     * ("हिन्दी") stores "hi". Both arrays must keep the same length and order.
     */
    static final String[] LANGUAGE_CODES = {"en", "hi", "gu", "ban", "mar", "tel", "pun", "kan"};
    static final String[] LANGUAGE_NAMES = {"English", "हिन्दी", "ગુજરાતી", "বাংলা", "मराठी", "తెలుగు", "ਪੰਜਾਬੀ", "ಕನ್ನಡ"};

    /**
     * Set in onCreate and read by the static methods below. Calling one of them before any
     * onCreate dereferences null and throws NullPointerException.
     */
    private static MainActivity activity;
    /**
     * Reset to false on each onCreate, so a recreated activity shows the actions until a fragment
     * locks them again.
     */
    private static boolean locked;
    TinyDB tdb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        locked = false;
        tdb = new TinyDB(this);
        // With no stored language the dialog appears whether or not there is saved state. With a
        // language and saved state, nothing is added here.
        if (tdb.getString("lang").equals("")) {
            askLanguage(false);
        } else if (savedInstanceState == null) {
            // A recreated activity keeps the screens that the framework restores.
            showHome();
        }
    }

    // Stores the picked language code and shows home for it.
    void askLanguage(boolean cancelable) {
        new AlertDialog.Builder(this)
                .setItems(LANGUAGE_NAMES, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The code is stored before showHome, so the rebuilt home comes after the
                        // new language is in place.
                        tdb.putString("lang", LANGUAGE_CODES[i]);
                        showHome();
                    }
                })
                .setCancelable(cancelable)
                .show();
    }

    void showHome() {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE removes every entry on the back
        // stack, so a language change from any depth leaves home as the only screen.
        getFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Home is not added to the back stack, so Back from home reaches onBackPressed's default
        // and leaves the activity.
        getFragmentManager().beginTransaction().replace(R.id.frame_container, new FragmentHome(this)).commit();
    }

    // Back returns one screen at a time through the fragments' back stack.
    @Override
    public void onBackPressed() {
        // popBackStackImmediate returns false only when the stack is empty, and only then does the
        // activity handle Back itself.
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_language).setVisible(!locked);
        menu.findItem(R.id.action_favourites).setVisible(!locked);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up takes the same path as Back, so it also returns a single screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.action_language) {
            askLanguage(true);
        } else if (item.getItemId() == R.id.action_favourites) {
            // The favourites list goes on the back stack, so Back from it returns to the screen it
            // replaced.
            getFragmentManager().beginTransaction().replace(R.id.frame_container, new FavouriteStatusList(this)).addToBackStack("tag").commit();
        }
        return true;
    }

    // Hides the actions while a list or description screen is shown.
    public static void toggleLockMod(boolean lock) {
        locked = lock;
        // Invalidating the menu runs onPrepareOptionsMenu again, which applies the new locked
        // value to both actions.
        activity.invalidateOptionsMenu();
    }

    public static void toggleBackButton(boolean show) {
        activity.getActionBar().setDisplayHomeAsUpEnabled(show);
    }

    public static void setTitle(String title) {
        activity.getActionBar().setTitle(title);
    }
}
