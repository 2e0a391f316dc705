/*
 * Checks the static AndroidHelper getters inside a Robolectric device. Each test first puts a
 * fresh activity into UnityPlayer.currentActivity, so the getters run against that activity.
 * Locale, time zone, settings, permissions and the phone's identifiers are set through Robolectric
 * before each call. Build.VERSION.SDK_INT is changed by reflection so the tests also reach the
 * results for older API levels.
 */
package com.unity3d.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.TimeZone;

/**
 * The fr-rFR qualifier sets the device locale, which is why GetCountry is expected to give "FR".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR")
public class AndroidHelperTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The field is static, so it is set again before every test and no test sees an activity
        // from an earlier one.
        UnityPlayer.currentActivity = activity;
    }

    private void setSdk(int sdk) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void countryIsTheLocaleCountry() {
        assertEquals("FR", AndroidHelper.GetCountry());
    }

    @Test
    public void timeZoneIsNamedInUsEnglish() {
        // The default zone is set for the whole JVM, and its name is still expected in US English
        // even though the device locale is French.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        assertEquals("Japan Standard Time", AndroidHelper.GetTimeZone());
    }

    @Test
    public void androidIdIsTheDevicesId() {
        Settings.System.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", AndroidHelper.GetAndroidId());
    }

    @Test
    public void versionCodeComesFromTheManifest() {
        assertEquals(125, AndroidHelper.GetVersionCode());
        setSdk(27);
        // The same value is expected after the level drops to 27, so the result must not depend on
        // the API level.
        assertEquals(125, AndroidHelper.GetVersionCode());
    }

    @Test
    public void imeiIsEmptyFromApi29() {
        // No level is set here, so this relies on the runner's default level being 29 or above.
        assertEquals("", AndroidHelper.GetDeviceIMEI());
    }

    @Test
    public void imeiNeedsThePermissionOnOlderDevices() {
        ShadowTelephonyManager telephony = shadowOf(activity.getSystemService(TelephonyManager.class));
        // The IMEI and the device id get different values so each result shows which of them was
        // returned.
        telephony.setImei("490154203237518");
        telephony.setDeviceId("356938035643809");
        setSdk(27);
        // At level 27 the result is empty until READ_PHONE_STATE is granted; after that the IMEI
        // is expected, and at level 25 the device id.
        assertEquals("", AndroidHelper.GetDeviceIMEI());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("490154203237518", AndroidHelper.GetDeviceIMEI());
        setSdk(25);
        assertEquals("356938035643809", AndroidHelper.GetDeviceIMEI());
    }
}
