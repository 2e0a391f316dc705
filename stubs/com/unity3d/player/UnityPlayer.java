// Stand-in for the Unity engine's UnityPlayer: only the member this plug-in reads.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    // Set by the Unity host to its running activity.
    public static Activity currentActivity;
}
