// Stand-in for an outside SDK's app initializer that no registry serves; it does no work.
package a8614655bb19d53.a8ea9ebb37043e8;

import android.app.Application;

public final class AppInitializer {

    public static void init(Application application) {}
}
