/*
 * Checks under Robolectric that a fresh preference utility returns its defaults before anything is
 * stored, and that four values written through separate setters each read back unchanged.
 */
package com.talvarix.starstatusography.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefernceUtilityTest {

    @Test
    public void eachValueKeepsItsOwnKeyAndEmptyAnswersDefaults() {
        // Robolectric gives each test a new application, so no value stored by another test is
        // seen here.
        SharedPrefernceUtility utility = new SharedPrefernceUtility(RuntimeEnvironment.getApplication());
        assertEquals("YOUR_FB_NATIVE_PLACEMENT_ID", utility.getnative());
        assertEquals(0, utility.getNewAppInstalledInDevice());
        assertEquals(0, utility.getTotalAppInstalledInDevice());

        // All four values are written before any read, so two setters sharing a key would make one
        // getter return another's value.
        utility.setgbaner("google banner");
        utility.setbanner("facebook banner");
        utility.setginter("google interstitial");
        utility.setinterstrial("facebook interstitial");
        assertEquals("google banner", utility.getgbaner());
        assertEquals("facebook banner", utility.getbanner());
        assertEquals("google interstitial", utility.getginter());
        assertEquals("facebook interstitial", utility.getinterstrial());
    }
}
