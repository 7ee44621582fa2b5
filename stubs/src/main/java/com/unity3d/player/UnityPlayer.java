// Stand-in for the game engine's player class (Unity), which is not served by any package
// registry. The analytics bridge reads only the activity the engine runs in.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /**
     * Never set in this stub; Unity sets it to the running activity.
     */
    public static Activity currentActivity;
}
