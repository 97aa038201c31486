/*
 * Checks Recovery under Robolectric on a 400 by 800 dp xhdpi screen. Launching sets the fullscreen
 * flag and records the size in pixels, and regaining window focus reapplies the activity's flags
 * and measures again. The private afterRecovery step starts the Unity player activity and finishes
 * Recovery.
 */
package lorvolin.mod.f108a8;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;
import com.unity3d.player.UnityPlayerActivity;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class RecoveryTest {

    /**
     * setup drives the activity through create, start and resume, with the launcher intent as its
     * starting intent.
     */
    private ActivityController<Recovery> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(Recovery.class, launcher).setup();
    }

    @Test
    public void launchGoesFullscreenAndMeasures() {
        Recovery recovery = launch().get();
        assertNotEquals(0, recovery.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // At xhdpi one dp is two pixels, so 400 by 800 dp gives 800 by 1600.
        assertEquals(800, Recovery.screenWidth);
        assertEquals(1600, Recovery.screenHeight);
    }

    @Test
    public void regainedFocusAppliesFlagsAndMeasuresAgain() {
        ActivityController<Recovery> controller = launch();
        RuntimeEnvironment.setQualifiers("+land");
        // Losing focus must not remeasure, so the width stays 800 even though the qualifiers now
        // describe a landscape screen.
        controller.windowFocusChanged(false);
        assertEquals(800, Recovery.screenWidth);
        controller.windowFocusChanged(true);
        assertEquals(controller.get().flags, controller.get().getWindow().getDecorView().getSystemUiVisibility());
        // Regaining focus measures the rotated screen, so width and height swap to 1600 and 800.
        assertEquals(1600, Recovery.screenWidth);
        assertEquals(800, Recovery.screenHeight);
    }

    @Test
    public void afterRecoveryStartsTheUnityPlayer() throws Exception {
        Recovery recovery = launch().get();
        // afterRecovery is private, so it is looked up and opened by reflection.
        Method afterRecovery = Recovery.class.getDeclaredMethod("afterRecovery");
        afterRecovery.setAccessible(true);
        afterRecovery.invoke(recovery);
        Intent next = shadowOf(recovery).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(),
            recovery.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertTrue(recovery.isFinishing());
    }
}
