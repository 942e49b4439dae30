/*
 * Checks that each Prepare...Quotes method fills the shared static PrepareData.StatList with the
 * string array for GlobalData.position. Both are static, so each call's result depends on the
 * position set just before it. The second test also depends on the list left by the previous call.
 */
package com.talvarix.starstatusography.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.talvarix.starstatusography.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class PrepareDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private List<String> array(int id) {
        return Arrays.asList(context.getResources().getStringArray(id));
    }

    private void assertLoads(int position, Consumer<Context> prepare, int arrayId) {
        // The position is written before the call, since the prepare methods read it when they
        // pick the array.
        GlobalData.position = position;
        prepare.accept(context);
        assertEquals(array(arrayId), PrepareData.StatList);
    }

    @Test
    public void eachLanguageReadsItsArrayAtItsLastPosition() {
        // English maps position 4 to funny and 16 to angry. Each line pairs a language with the
        // array at its highest position.
        assertLoads(4, PrepareData::PrepareEnglishQuotes, R.array.funny);
        assertLoads(16, PrepareData::PrepareEnglishQuotes, R.array.angry);
        assertLoads(13, PrepareData::PrepareHindiQuotes, R.array.h_perfidious);
        assertLoads(8, PrepareData::PrepareGujaratiQuotes, R.array.g_quotes);
        assertLoads(13, PrepareData::PrepareBanglaQuotes, R.array.b_inspiring);
        assertLoads(11, PrepareData::PrepareMarathiQuotes, R.array.m_other);
        assertLoads(10, PrepareData::PrepareTeluguQuotes, R.array.t_funny);
        assertLoads(4, PrepareData::PreparePunjabiQuotes, R.array.p_romantic);
        assertLoads(9, PrepareData::PrepareKannadaQuotes, R.array.k_funny);
    }

    @Test
    public void aPositionTheLanguageLacksKeepsTheListBefore() {
        assertLoads(7, PrepareData::PrepareHindiQuotes, R.array.h_life);
        // Punjabi has no list for position 7, so StatList keeps the Hindi h_life loaded by the
        // previous line. Swapping these two lines would change the result.
        assertLoads(7, PrepareData::PreparePunjabiQuotes, R.array.h_life);
    }
}
