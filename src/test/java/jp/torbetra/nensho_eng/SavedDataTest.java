/*
 * Tests the save helpers. The static Assist_Data_Util methods and DataAssist's instance methods
 * must share one SharedPreferences file, return fixed defaults for keys never saved, and
 * round-trip string lists. Robolectric gives each test a fresh application, so keys saved in one
 * test are not seen in another.
 */
package jp.torbetra.nensho_eng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavedDataTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bothHelpersShareOnePreferencesFile() {
        // DataAssist takes the context once at construction, while the static helpers need it on
        // every call.
        DataAssist data = new DataAssist(context);
        Assist_Data_Util.da_saveIntData(context, "int", 7);
        Assist_Data_Util.da_saveBooleanData(context, "bool", true);
        Assist_Data_Util.da_saveFloatData(context, "float", 1.5f);
        Assist_Data_Util.da_saveStringData(context, "string", "abc");
        data.da_saveIntData("int2", 8);
        data.da_saveBooleanData("bool2", true);
        data.da_saveFloatData("float2", 2.5f);
        data.da_saveStringData("string2", "def");

        // Each helper reads the other's writes, so changing the file name or key handling of only
        // one of them fails here.
        assertEquals(7, data.da_loadIntData("int"));
        assertTrue(data.da_loadBooleanData("bool"));
        assertEquals(1.5f, data.da_loadFloatData("float"), 0f);
        assertEquals("abc", data.da_loadStringData("string"));
        assertEquals(8, Assist_Data_Util.da_loadIntData(context, "int2"));
        assertTrue(Assist_Data_Util.da_loadBooleanData(context, "bool2"));
        assertEquals(2.5f, Assist_Data_Util.da_loadFloatData(context, "float2"), 0f);
        assertEquals("def", Assist_Data_Util.da_loadStringData(context, "string2"));
        // Pins the file name and mode. Renaming the file would leave values saved under this name
        // unread.
        assertEquals(8, context.getSharedPreferences("jp.torbetra.nensho_ch", Context.MODE_PRIVATE)
                .getInt("int2", 0));
    }

    @Test
    public void unsavedValuesGiveDefaults() {
        DataAssist data = new DataAssist(context);
        assertEquals(0, Assist_Data_Util.da_loadIntData(context, "none"));
        // Overloads that take a default return it for a missing key, 3 here, while those without
        // one return 0.
        assertEquals(3, Assist_Data_Util.da_loadIntData(context, "none", 3));
        assertFalse(Assist_Data_Util.da_loadBooleanData(context, "none"));
        assertTrue(Assist_Data_Util.da_loadBooleanData(context, "none", true));
        assertEquals(0f, Assist_Data_Util.da_loadFloatData(context, "none"), 0f);
        assertEquals("", Assist_Data_Util.da_loadStringData(context, "none"));
        assertEquals(0, data.da_loadIntData("none"));
        assertEquals(4, data.da_loadIntData("none", 4));
        assertFalse(data.da_loadBooleanData("none"));
        assertEquals(0f, data.da_loadFloatData("none"), 0f);
        assertEquals("", data.da_loadStringData("none"));
    }

    @Test
    public void savedListComesBackInOrderAndUnsavedListIsNull() {
        // The unsorted order checks that loading keeps insertion order rather than sorting.
        ArrayList<String> list = new ArrayList<>(Arrays.asList("b", "a", "c"));
        Assist_Data_Util.save_arraylist(context, list, "list");
        // A saved empty list must come back empty, unlike the null returned for a key never saved.
        Assist_Data_Util.save_arraylist(context, new ArrayList<>(), "empty");

        assertEquals(list, Assist_Data_Util.load_arraylist(context, "list"));
        assertEquals(new ArrayList<String>(), Assist_Data_Util.load_arraylist(context, "empty"));
        assertNull(Assist_Data_Util.load_arraylist(context, "other"));
    }
}
