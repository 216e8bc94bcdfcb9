/*
 * Opens a screen where the user can change this app's permissions, preferring a vendor editor when
 * the device matches.
 */
package com.garsalix.permissionmanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public class PermissionUtil {

    /** Opens the app's permission page: MIUI's own editor on Xiaomi, else the system app-details page. */
    public static void toPermissionSetting(Context context) throws NoSuchFieldException, IllegalAccessException {
        // Build.MANUFACTURER is read by reflection, which is why callers must handle the two
        // checked exceptions.
        String manufacturer = (String) Build.class.getField("MANUFACTURER").get(null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if ("Xiaomi".equalsIgnoreCase(manufacturer)) {
            Intent miui = new Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", context.getPackageName());
            // The vendor intent is used only when some activity resolves it; otherwise the
            // standard app-details page opens.
            if (miui.resolveActivity(context.getPackageManager()) != null) intent = miui;
        }
        // NEW_TASK lets this start from any Context, not only from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
