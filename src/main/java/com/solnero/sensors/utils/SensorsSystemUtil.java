/*
 * Static readers of device details from Build and TelephonyManager.
 */
package com.solnero.sensors.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class SensorsSystemUtil {

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns an empty string when the device offers no telephony service.
        return tm == null ? "" : tm.getNetworkOperatorName();
    }
}
