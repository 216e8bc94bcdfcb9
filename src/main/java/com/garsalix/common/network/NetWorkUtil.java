/*
 * Reports whether the device has an active network that is connected, using ConnectivityManager;
 * both methods give the same answer.
 */
package com.garsalix.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Network state checks. */
public class NetWorkUtil {

    public static boolean isNetworkConnected(Context context) {
        // A null context or a missing connectivity service gives false instead of throwing.
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }
}
