// Stand-in for an outside SDK's activity initializer that no registry serves; it does no work.
package a8614655bb19d53.a8ea9ebb37043e8;

import android.app.Activity;

public final class ActivityInitializer {

    public static void initialize(Activity activity) {}
}
