/*
 * Static permission gate for the home screen. When storage and camera are granted, the fragment
 * opens the camera at once. Otherwise a request holding the fragment weakly is stored and the
 * system dialog is shown with request code 9. Calling grant on that request later opens the
 * camera.
 */
package app.main.home;

import android.Manifest;

import androidx.annotation.NonNull;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.main.MainFragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Permission gate of the home: storage (request 8, gallery) and camera plus storage (request 9).
 */
public final class StoragePermissionHelper {
    /**
     * The storage pair alone, without the camera.
     */
    public static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] STORAGE_CAMERA_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    public static GrantableRequest pendingCallback;

    public static void requestCameraPermission(@NonNull MainFragment fragment, IDSize size) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), STORAGE_CAMERA_PERMISSIONS)) {
            fragment.openCamera();
        } else {
            // The request is stored before the dialog is shown so the result can find it, and a
            // later call replaces it.
            pendingCallback = new CameraRequest(fragment);
            fragment.requestPermissions(STORAGE_CAMERA_PERMISSIONS, 9);
        }
    }

    static final class CameraRequest implements GrantableRequest {
        /**
         * Held weakly so the stored request does not keep a destroyed fragment alive.
         */
        final WeakReference<MainFragment> ref;

        CameraRequest(MainFragment fragment) {
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void proceed() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            MainFragment fragment = ref.get();
            // If the fragment has been collected, the grant does nothing.
            if (fragment != null) fragment.openCamera();
        }
    }
}
