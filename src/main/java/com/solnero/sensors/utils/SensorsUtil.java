/*
 * Static helpers for the analytics layer: copying attribute maps into JSON, reading device
 * identifiers, formatting times and reading package data.
 */
package com.solnero.sensors.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsUtil {

    public static void addAttributes(JSONObject target, Map<String, Object> attributes) throws JSONException {
        for (Map.Entry<String, Object> e : attributes.entrySet()) {
            // put replaces the value of an existing key, and a null value removes the key instead
            // of storing it.
            target.put(e.getKey(), e.getValue());
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The IMEI, or "" where the system withholds it (no READ_PHONE_STATE, or Android 10+). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            // A missing TelephonyManager or a SecurityException lands in the catch, which also
            // yields an empty string.
            String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getLocalDate2String(long millis, String pattern) {
        // Creates a new SimpleDateFormat on each call, since instances are not thread-safe. Times
        // use the default time zone and locale of the device, and an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) throws Exception {
        // getPackageInfo can throw PackageManager.NameNotFoundException; versionName can be null
        // when the manifest sets none.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
