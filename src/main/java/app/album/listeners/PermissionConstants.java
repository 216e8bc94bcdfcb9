/*
 * Holds the storage read and write permissions and the camera permission that
 * PermissionClickListener checks and requests.
 */
package app.album.listeners;

import android.Manifest;

public final class PermissionConstants {
    public static final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
}
