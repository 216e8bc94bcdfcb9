/*
 * Static pass-throughs to the PermissionUtils of PermissionsDispatcher, for checking granted
 * permissions and whether to show a rationale.
 */
package permission.util;

import android.content.Context;

import androidx.fragment.app.Fragment;

import permissions.dispatcher.PermissionUtils;

public class PermissionChecker {

    public static boolean hasPermissions(Context context, String... permissions) {
        // True only when every listed permission is already granted.
        return PermissionUtils.hasSelfPermissions(context, permissions);
    }

    public static boolean verifyGrants(int... grantResults) {
        return PermissionUtils.verifyPermissions(grantResults);
    }

    public static boolean shouldShowRationale(Fragment fragment, String... permissions) {
        return PermissionUtils.shouldShowRequestPermissionRationale(fragment, permissions);
    }
}
