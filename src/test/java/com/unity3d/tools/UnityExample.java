// The start, not a test: does Unity's part (sets UnityPlayer.currentActivity) and prints each result.
package com.unity3d.tools;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * It asserts nothing, so it only fails if a call throws.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() {
        // This must come before the calls, since it is the only activity they can reach.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // The printed values come from Robolectric's default device, with no locale, settings or
        // permission set.
        System.out.println("GetDeviceIMEI: " + AndroidHelper.GetDeviceIMEI());
        System.out.println("GetAndroidId: " + AndroidHelper.GetAndroidId());
        System.out.println("GetVersionCode: " + AndroidHelper.GetVersionCode());
        System.out.println("GetCountry: " + AndroidHelper.GetCountry());
        System.out.println("GetTimeZone: " + AndroidHelper.GetTimeZone());
    }
}
