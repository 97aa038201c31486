/*
 * Checks that GetKeys lists only the integer keys stored in the app's player prefs file. Keys of
 * other types and keys in other preference files are left out.
 */
package ru.rensanix.listplayerprefskeys;

import static org.junit.Assert.*;

import android.content.Context;
import com.unity3d.player.UnityPlayerActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListPlayerPrefsKeysTest {

    @Test
    public void getKeysReturnsTheKeysOfOneTypeFromThePlayerPrefs() {
        Context context = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        context.getSharedPreferences(context.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE).edit()
            .putInt("level", 3).putInt("coins", 40).putString("name", "ace").putFloat("volume", 0.5f).commit();
        context.getSharedPreferences("other", Context.MODE_PRIVATE).edit().putInt("elsewhere", 1).commit();
        String[] keys = ListPlayerPrefsKeys.GetKeys("integer");
        // The sort keeps the check independent of the order in which GetKeys returns keys.
        Arrays.sort(keys);
        assertArrayEquals(new String[] {"coins", "level"}, keys);
        // The test expects the type name "integer" in lower case to match, while "int" yields an
        // empty array rather than null.
        assertEquals(0, ListPlayerPrefsKeys.GetKeys("int").length);
    }
}
