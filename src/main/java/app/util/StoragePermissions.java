/*
 * Holds the storage read and write permissions as one array, so they can be requested together.
 */
package app.util;

import android.Manifest;

/** Storage read and write, asked before picking or saving images. */
public class StoragePermissions {
    public static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
