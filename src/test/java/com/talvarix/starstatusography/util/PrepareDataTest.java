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

@RunWith(RobolectricTestRunner.class)
public class PrepareDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private List<String> array(int id) {
        return Arrays.asList(context.getResources().getStringArray(id));
    }

    @Test
    public void eachLanguageReadsItsArrayAtItsLastPosition() {
        GlobalData.position = 4;
        PrepareData.PrepareEnglishQuotes(context);
        assertEquals(array(R.array.h_funny), PrepareData.StatList);
        GlobalData.position = 16;
        PrepareData.PrepareEnglishQuotes(context);
        assertEquals(array(R.array.angry), PrepareData.StatList);
        GlobalData.position = 13;
        PrepareData.PrepareHindiQuotes(context);
        assertEquals(array(R.array.h_perfidious), PrepareData.StatList);
        GlobalData.position = 8;
        PrepareData.PrepareGujaratiQuotes(context);
        assertEquals(array(R.array.g_quotes), PrepareData.StatList);
        GlobalData.position = 13;
        PrepareData.PrepareBanglaQuotes(context);
        assertEquals(array(R.array.b_inspiring), PrepareData.StatList);
        GlobalData.position = 11;
        PrepareData.PrepareMarathiQuotes(context);
        assertEquals(array(R.array.m_other), PrepareData.StatList);
        GlobalData.position = 10;
        PrepareData.PrepareTeluguQuotes(context);
        assertEquals(array(R.array.t_funny), PrepareData.StatList);
        GlobalData.position = 4;
        PrepareData.PreparePunjabiQuotes(context);
        assertEquals(array(R.array.p_romantic), PrepareData.StatList);
        GlobalData.position = 9;
        PrepareData.PrepareKannadaQuotes(context);
        assertEquals(array(R.array.k_funny), PrepareData.StatList);
    }

    @Test
    public void aPositionTheLanguageLacksKeepsTheListBefore() {
        GlobalData.position = 7;
        PrepareData.PrepareHindiQuotes(context);
        PrepareData.PreparePunjabiQuotes(context);
        assertEquals(array(R.array.h_life), PrepareData.StatList);
    }
}
