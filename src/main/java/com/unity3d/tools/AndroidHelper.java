/*
 * Static helpers that Unity code can call to read device and app details: the IMEI, the Android
 * ID, the installed version code, and the locale's country and time zone name. Most methods use
 * UnityPlayer.currentActivity, so a live Unity activity must exist when they are called. Nothing
 * is cached, and each call reads the system again.
 */
package com.unity3d.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Locale;
import java.util.TimeZone;

public class AndroidHelper {

    @SuppressLint("MissingPermission")
    public static String GetDeviceIMEI() {
        String DeviceIMEI = "";
        // From Android 10 the IMEI is not queried at all, and the method returns the empty string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            return DeviceIMEI;
        }
        else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // On Android 6 to 9, a denied runtime phone-state permission returns the empty string
            // before the TelephonyManager is touched.
            if(UnityPlayer.currentActivity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)==PackageManager.PERMISSION_DENIED)
                return  DeviceIMEI;
        }
        Log.i("UnityJava", "***Call GetDeviceIMEI Begin****");
        TelephonyManager telephonyManager = (TelephonyManager) UnityPlayer.currentActivity.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            try {
                // getImei is only available from API 26, so older releases fall back to
                // getDeviceId.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    DeviceIMEI = telephonyManager.getImei();
                } else {
                    DeviceIMEI = telephonyManager.getDeviceId();
                }
            } catch (Exception e) {
                // Any failure is logged, and DeviceIMEI keeps its empty value.
                Log.i("UnityJava", "exception: " + e.toString());
            }
        }
        Log.i("UnityJava", String.format("***Call GetDeviceIMEI End****%s", DeviceIMEI));
        return DeviceIMEI;
    }

    public static String GetAndroidId() {
        return Settings.System.getString(UnityPlayer.currentActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int GetVersionCode() {
        PackageInfo info = null;
        int versionCode = 0;
        PackageManager manager = UnityPlayer.currentActivity.getPackageManager();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            long code = 0;
            try {
                // The long code is cast to int, which drops its upper 32 bits.
                code = manager.getPackageInfo(UnityPlayer.currentActivity.getPackageName(), 0).getLongVersionCode();
                return (int) code;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                info = manager.getPackageInfo(UnityPlayer.currentActivity.getPackageName(), 0);
                versionCode = info.versionCode;
                return versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        // This line is reached only when the package lookup throws, so the method returns 0.
        return versionCode;
    }

    public static String GetCountry() {
        Locale locale = Locale.getDefault();
        // The result can be an empty string when the default locale has no country.
        return locale.getCountry();
    }

    public static String GetTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        // The result is the long standard-time name in English, even while daylight time is in
        // effect.
        return tz.getDisplayName(Locale.US);
    }

}
