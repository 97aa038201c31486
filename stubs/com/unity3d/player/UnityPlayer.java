// Stand-in for the Unity engine's player, the host that is not rebuilt: only the current activity.
package com.unity3d.player;

import android.app.Activity;

public final class UnityPlayer {

    public static Activity currentActivity;
}
