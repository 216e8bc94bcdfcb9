/*
 * Single shared helper. getPermission either reports success at once or starts a system request,
 * and the activity must pass its onRequestPermissionsResult callback here to get the outcome.
 */
package com.hd.rectificationlib.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Asks for runtime permissions and reports the outcome to one listener. */
public class PermissionUtils {
    public static final PermissionUtils INSTANCE = new PermissionUtils();
    private static final int REQUEST_CODE = 0x7E01;
    /**
     * Only one listener is kept, and setting a new one replaces the old for every later result.
     */
    private OnPermissionsListener listener;

    public interface OnPermissionsListener {
        void authorizationSuccess();

        void authorizationFailure();
    }

    public PermissionUtils setonPermissionsListener(OnPermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public void getPermission(Activity activity, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                // The whole array is requested again, including permissions that are already
                // granted.
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                return;
            }
        }
        if (listener != null) listener.authorizationSuccess();
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Results with another request code, or arriving when no listener is set, are dropped.
        if (requestCode != REQUEST_CODE || listener == null) return;
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                listener.authorizationFailure();
                return;
            }
        }
        listener.authorizationSuccess();
    }
}
