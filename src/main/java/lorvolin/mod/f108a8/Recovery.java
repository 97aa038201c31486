/*
 * Shows a full-screen activity on a black background, runs two initializers, stores the real
 * display size and refresh rate in static fields, then loads a native library. Each time the
 * window regains focus on KitKat or later, it reapplies the immersive flags and refreshes those
 * fields. afterRecovery starts the activity registered for the package name plus ".StartApp" and
 * finishes this one.
 */
package lorvolin.mod.f108a8;

import a8614655bb19d53.a8ea9ebb37043e8.AppInitializer;
import a8614655bb19d53.a8ea9ebb37043e8.ActivityInitializer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class Recovery extends Activity {

    /**
     * Static so other code can read the display metrics without a reference to this activity; they
     * stay zero until onCreate runs.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static float screenRefreshRate;
    /**
     * Built once in the constructor and applied to the decor view whenever the window gains focus,
     * hiding the status and navigation bars in sticky immersive mode.
     */
    final int flags;

    public Recovery() {
        this.flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LOW_PROFILE;
    }

    private void afterRecovery() {
        Intent app = new Intent(getPackageName() + ".StartApp");
        // CLEAR_TOP removes activities above an existing instance of the target, and NEW_TASK
        // allows starting it as a new task.
        app.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |  Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(app);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        AppInitializer.init(getApplication());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            this.setTheme(android.R.style.Theme_Material_NoActionBar);
        else
            this.setTheme(android.R.style.Theme_Holo_NoActionBar);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.BLACK));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED | WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes the areas under the system bars, so width and height cover the
        // whole display in pixels.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        screenRefreshRate = this.getWindowManager().getDefaultDisplay().getRefreshRate();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        System.loadLibrary("LORVOLIN");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system can restore the bars when focus is lost, so the flags are set again on each
        // focus gain, and the size is read again in case rotation changed it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(this.flags);
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            screenRefreshRate = this.getWindowManager().getDefaultDisplay().getRefreshRate();
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;
        }
    }
}
