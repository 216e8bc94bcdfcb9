/*
 * Checks album permissions before acting. If they are already held, the action runs at once;
 * otherwise the fragment requests them with request code 1 or 2 and the result decides what
 * follows.
 */
package app.util;

import android.Manifest;

import com.garsalix.capture.newui.inan.AlbumFragment;

import permission.util.PermissionChecker;
import permissions.dispatcher.GrantableRequest;

/**
 * Album permission requests. Code 1 (storage and camera) replays the fragment's pending action;
 * code 2 (storage) runs the export kept in pendingCallback once granted.
 */
public class AlbumPermissionHelper {
    public static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The same storage pair as above plus CAMERA, for actions that need both.
     */
    public static final String[] storageAndCameraPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Static, so only one pending export exists app-wide and each new request overwrites the one
     * before. Only its grant does any work.
     */
    public static GrantableRequest pendingCallback;

    public static void requestAlbumPermissions(AlbumFragment fragment) {
        // When already granted, the pending action runs synchronously with no dialog.
        if (PermissionChecker.hasPermissions(fragment.requireContext(), storageAndCameraPermissions)) {
            fragment.runPendingAction();
        } else {
            fragment.requestPermissions(storageAndCameraPermissions, 1);
        }
    }

    public static void requestPermissionsAndRun(AlbumFragment fragment, Boolean granted) {
        // granted is handed to onExportResult unchanged, both on this direct path and when the
        // wrapper's grant runs later.
        if (PermissionChecker.hasPermissions(fragment.requireContext(), storagePermissions)) {
            fragment.onExportResult(granted);
        } else {
            pendingCallback = new GrantableRequest() {
                @Override
                public void grant() {
                    fragment.onExportResult(granted);
                }

                @Override
                public void proceed() {
                }

                @Override
                public void cancel() {
                }
            };
            fragment.requestPermissions(storagePermissions, 2);
        }
    }
}
