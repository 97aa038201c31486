/*
 * Launches Recovery through its launcher intent and prints the screen size and refresh rate it
 * measured. It then starts the Unity player activity, stores one integer, one string and one float
 * in the player prefs file, and prints the keys GetKeys returns for each type name.
 */
package lorvolin.mod.f108a8;

import android.content.Context;
import android.content.Intent;
import com.unity3d.player.UnityPlayerActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.rensanix.listplayerprefskeys.ListPlayerPrefsKeys;

/** Starts the app as Android would: mvn test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void start() {
        Robolectric.buildActivity(Recovery.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        System.out.println("Screen " + Recovery.screenWidth + "x" + Recovery.screenHeight + " at " + Recovery.screenRefreshRate + " Hz");

        // setup runs onCreate, which makes this activity UnityPlayer.currentActivity, while
        // GetKeys is given no context of its own.
        Context unity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        unity.getSharedPreferences(unity.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE).edit()
            .putInt("level", 3).putString("name", "ace").putFloat("volume", 0.5f).commit();
        for (String type : new String[] {"Integer", "String", "Float"})
            System.out.println(type + ": " + Arrays.toString(ListPlayerPrefsKeys.GetKeys(type)));
    }
}
