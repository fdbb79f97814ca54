/*
 * Checks the typed save and get of the prefs wrapper: each supported type is read back as saved,
 * unset keys return the caller's default, and clearing a key brings back the default.
 */
package com.fenvidor.block.puzzle.free.relax.helper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferencesUtils prefs = SharedPreferencesUtils.getInstance(context);

    @Test
    public void savesReadsAndClearsEachTypeInThePlayerPrefs() {
        prefs.save("s", "text");
        prefs.save("b", true);
        prefs.save("l", 5L);
        prefs.save("f", 1.5f);
        // A boxed Integer and a plain int literal are both stored and read back as ints.
        prefs.save("i", Integer.valueOf(7));
        prefs.save("p", 8);
        assertEquals("text", prefs.get("s", ""));
        assertEquals(true, prefs.get("b", false));
        assertEquals(Long.valueOf(5L), prefs.get("l", 0L));
        assertEquals(Float.valueOf(1.5f), prefs.get("f", 0f));
        assertEquals(Integer.valueOf(7), prefs.get("i", 0));
        assertEquals(Integer.valueOf(8), prefs.get("p", 0));
        prefs.clear("s");
        assertEquals("none", prefs.get("s", "none"));
    }

    @Test
    public void unsetKeysGiveTheDefault() {
        assertEquals("d", prefs.get("unset", "d"));
        assertEquals(false, prefs.get("unset", false));
        assertEquals(Long.valueOf(3L), prefs.get("unset", 3L));
        assertEquals(Float.valueOf(2f), prefs.get("unset", 2f));
        assertEquals(Integer.valueOf(-4), prefs.get("unset", -4));
        // A double default is not a supported type, so get returns null instead of the default.
        assertNull(prefs.get("unset", 1.0d));
    }

    @Test
    public void nullAndUnsupportedValuesWriteNothing() {
        // Saving null or a double writes nothing, so later reads of these keys see the defaults
        // they ask for.
        prefs.save("n", (Object) null);
        prefs.save("d", 2.5d);
        assertEquals("none", prefs.get("n", "none"));
        assertEquals(Long.valueOf(0L), prefs.get("d", 0L));
    }
}
