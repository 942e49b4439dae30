/*
 * Fills the shared static StatList with the status strings of one category, chosen by language and
 * by the index stored in GlobalData. A caller first stores the selected index through
 * GlobalData.setPosition, then calls the Prepare method for the wanted language, then reads
 * StatList. Each language method maps indices to string-array resources in its own order, so the
 * same index names different categories across languages. An index with no branch leaves StatList
 * as it was.
 */
package com.talvarix.starstatusography.util;

import android.content.Context;

import com.talvarix.starstatusography.R;

import java.util.ArrayList;
import java.util.Arrays;

public class PrepareData {
    /**
     * Replaced, not cleared, by every matching call: each branch builds a new ArrayList copied
     * from the resource array, so a reference taken before the call still points at the previous
     * list. It starts empty, so reading it before any match gives zero items.
     */
    public static ArrayList<String> StatList = new ArrayList<>();
    Context context;

    /**
     * Valid indices are 0 to 13. The application context must be a GlobalData, otherwise the cast
     * throws ClassCastException. For example, index 2 loads h_love, while 14 or -1 matches nothing
     * and leaves StatList unchanged.
     */
    public static void PrepareHindiQuotes(Context c) {
        // The position is read on every call rather than passed in, so it must be set before the
        // call; it is static and shared, so a position set from one screen is seen by all.
        int pos = ((GlobalData) c.getApplicationContext()).getPosition();
        // The chain tests pos in ascending order and stops at the first match, so each call loads
        // at most one resource.
        if (pos == 0) {

            // Arrays.asList alone gives a fixed-size view; wrapping it in ArrayList makes StatList
            // growable, so later add or remove calls on it do not throw
            // UnsupportedOperationException.
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.h_attitude)));

        }
        else if (pos == 1) {

            // Index 1 is friendship here but love in PrepareEnglishQuotes, so an index only has
            // meaning together with the language it was chosen for.
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.h_friendship)));
        }
        else if (pos == 2) {

            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.h_love)));

        }
        else if (pos == 3) {

            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.h_mother)));

        }
        else if (pos == 4) {

            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.h_father)));

        }
        else if (pos == 5) {

            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.h_pain)));

        }
        else if (pos == 6) {

            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.h_romantic)));

        }
        else if (pos == 7) {

            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.h_life)));

        }
        else if (pos == 8) {

            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.h_broken_heart)));

        }
        else if (pos == 9) {

            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.h_funny)));

        }
        else if (pos == 10) {

            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.h_inspirational)));

        }
        else if (pos == 11) {

            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.h_Memories)));

        }
        else if (pos == 12) {

            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.h_seperation)));

        } else if (pos == 13) {

            // Highest Hindi index; a category added after it takes index 14, while inserting one
            // earlier would shift every later index.
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.h_perfidious)));

        }

    }


    /**
     * Gujarati has nine categories, indices 0 to 8; any other index, for instance 9, leaves
     * StatList holding whatever an earlier call loaded, which may be another language's list.
     */
    public static void PrepareGujaratiQuotes(Context c) {
        int pos = ((GlobalData) c.getApplicationContext()).getPosition();

        if (pos == 0) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.g_attitude)));

        }
        else if (pos == 1) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.g_friendship)));

        }
        else if (pos == 2) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.g_love)));

        }
        else if (pos == 3) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.g_funny)));

        }
        else if (pos == 4) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.g_sad)));

        }
        else if (pos == 5) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.g_Ghazal)));

        }
        else if (pos == 6) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.g_motivational)));

        }
        else if (pos == 7) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.g_haughtiness)));

        }
        else if (pos == 8) {
            // Index 8 loads g_quotes and ends the Gujarati range.
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.g_quotes)));

        }


    }

    /**
     * English has the longest mapping, 17 categories at indices 0 to 16; index 16 loads angry and
     * 17 matches no branch.
     */
    public static void PrepareEnglishQuotes(Context c) {
        int pos = ((GlobalData) c.getApplicationContext()).getPosition();
        if (pos == 0) {
            // Index 0 is attitude in every language except Telugu and Kannada, whose index 0 loads
            // t_love and k_love.
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.attitude)));

        }
        else if (pos == 1) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.love)));

        }
        else if (pos == 2) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.inspirational)));

        }
        else if (pos == 3) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.cute)));

        }
        else if (pos == 4) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.funny)));

        }
        else if (pos == 5) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.break_up)));

        }
        else if (pos == 6) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.friendship)));

        }
        else if (pos == 7) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.life)));

        }
        else if (pos == 8) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.cool)));

        }
        else if (pos == 9) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.sad)));

        }
        else if (pos == 10) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.missing)));

        }
        else if (pos == 11) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.sorry)));

        }
        else if (pos == 12) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.crazy)));

        }
        else if (pos == 13) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.hilarious)));

        }
        else if (pos == 14) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.creative)));

        }
        else if (pos == 15) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.selfish)));

        }
        else if (pos == 16) {
            // Index 16 is the highest any Prepare method accepts, so a position outside 0 to 16
            // loads nothing for any language.
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.angry)));

        }

    }


    /**
     * Bangla covers indices 0 to 13, the same count as Hindi but in a different order: index 1
     * loads b_cute, whereas Hindi index 1 loads h_friendship.
     */
    public static void PrepareBanglaQuotes(Context c) {
        int pos = ((GlobalData) c.getApplicationContext()).getPosition();
        if (pos == 0) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.b_attitude)));

        }
        else if (pos == 1) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.b_cute)));

        }
        else if (pos == 2) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.b_crazy)));

        }
        else if (pos == 3) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.b_love)));

        }
        else if (pos == 4) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.b_sad)));

        }
        else if (pos == 5) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.b_romantic)));

        }
        else if (pos == 6) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.b_emotional)));

        }
        else if (pos == 7) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.b_relationship)));

        }
        else if (pos == 8) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.b_flirt)));

        }
        else if (pos == 9) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.b_angry)));

        }
        else if (pos == 10) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.b_cool)));

        }
        else if (pos == 11) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.b_friendship)));

        }
        else if (pos == 12) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.b_funny)));

        }
        else if (pos == 13) {
            // Index 13 loads b_inspiring; higher indices fall through with no assignment.
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.b_inspiring)));

        }
    }

    /**
     * Marathi covers indices 0 to 11. As in every Prepare method, the whole resource array is
     * copied on each call, so calling it twice with the same index yields two distinct but equal
     * lists.
     */
    public static void PrepareMarathiQuotes(Context c) {
        int pos = ((GlobalData) c.getApplicationContext()).getPosition();
        if (pos == 0) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.m_attitude)));

        }
        else if (pos == 1) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.m_love)));

        }
        else if (pos == 2) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.m_sad)));

        }
        else if (pos == 3) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.m_life)));

        }
        else if (pos == 4) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.m_motivational)));

        }
        else if (pos == 5) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.m_friendship)));

        }
        else if (pos == 6) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.m_poem)));

        }
        else if (pos == 7) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.m_humor)));

        }
        else if (pos == 8) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.m_shot)));

        }
        else if (pos == 9) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.m_remember)));

        }
        else if (pos == 10) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.m_parents)));

        }
        else if (pos == 11) {
            // Index 11, m_other, is the last Marathi category; 12 falls through.
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.m_other)));

        }

    }

    /**
     * Telugu covers indices 0 to 10. Indices 0 to 6 follow the same category order as
     * PrepareKannadaQuotes; at index 7 they diverge, t_fool here against k_good_morning there, so
     * Telugu has one more entry.
     */
    public static void PrepareTeluguQuotes(Context c) {
        int pos = ((GlobalData) c.getApplicationContext()).getPosition();
        if (pos == 0) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.t_love)));


        }
        else if (pos == 1) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.t_misss_you)));


        }
        else if (pos == 2) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.t_flirt)));


        }
        else if (pos == 3) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.t_cutelove)));


        }
        else if (pos == 4) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.t_romantic)));


        }
        else if (pos == 5) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.t_kiss)));


        }
        else if (pos == 6) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.t_friendship)));


        }
        else if (pos == 7) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.t_fool)));


        }
        else if (pos == 8) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.t_morning)));


        }
        else if (pos == 9) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.t_night)));


        }
        else if (pos == 10) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.t_funny)));


        }

    }


    /**
     * Punjabi has the shortest mapping, indices 0 to 4; an index such as 5, valid for most other
     * languages, leaves StatList unchanged here.
     */
    public static void PreparePunjabiQuotes(Context c) {
        int pos = ((GlobalData) c.getApplicationContext()).getPosition();
        if (pos == 0) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.p_attitude)));


        }
        else if (pos == 1) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.p_sad)));


        }
        else if (pos == 2) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.p_funny)));


        }
        else if (pos == 3) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.p_best)));


        }
        else if (pos == 4) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.p_romantic)));


        }
    }

    /**
     * Kannada covers indices 0 to 9, ending with k_funny at 9; Telugu reaches t_funny one index
     * later, at 10, because of its extra t_fool entry.
     */
    public static void PrepareKannadaQuotes(Context c) {
        int pos = ((GlobalData) c.getApplicationContext()).getPosition();
        if (pos == 0) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.k_love)));


        }
        else if (pos == 1) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.k_miss)));


        }
        else if (pos == 2) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.k_flirt)));


        }
        else if (pos == 3) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.k_cutelove)));


        }
        else if (pos == 4) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.k_romantic)));


        }
        else if (pos == 5) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.k_kiss)));


        }
        else if (pos == 6) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.k_friendship)));


        }
        else if (pos == 7) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.k_good_morning)));


        }
        else if (pos == 8) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.k_good_night)));


        }
        else if (pos == 9) {
            StatList = new ArrayList<>(Arrays.asList(c.getResources().getStringArray(R.array.k_funny)));


        }
    }


}
