// Stand-in for the QQ SDK's helper that finds the app's APK path.
package com.tencent.open.utils;

import android.content.Context;

public class ApkPathUtils {
    public static String getApkPath(Context context) {
        return context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
    }
}
