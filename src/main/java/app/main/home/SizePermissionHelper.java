/*
 * Static permission gate for the size tabs. When storage and camera are already granted, the tab
 * opens the camera at once. Otherwise a request holding the fragment and size is stored and the
 * system dialog is shown with request code 10. Calling grant on that stored request later opens
 * the camera for the remembered size.
 */
package app.main.home;

import android.Manifest;

import androidx.annotation.NonNull;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.main.MoreSizeFragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Camera plus storage gate of a size tab (request 10); on grant the tab opens the camera.
 */
public final class SizePermissionHelper {
    public static final String[] STORAGE_CAMERA_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Only the latest request is kept, and a new one replaces the old.
     */
    public static GrantableRequest pendingCallback;

    public static void startCamera(@NonNull MoreSizeFragment fragment, IDSize size) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), STORAGE_CAMERA_PERMISSIONS)) {
            fragment.startCamera(size);
        } else {
            // The request is stored before the dialog is shown, so it exists when the result comes
            // back.
            pendingCallback = new CameraRequest(fragment, size);
            fragment.requestPermissions(STORAGE_CAMERA_PERMISSIONS, 10);
        }
    }

    static final class CameraRequest implements GrantableRequest {
        /**
         * The fragment is held weakly so a pending request does not keep a destroyed fragment
         * alive; grant does nothing once it has been collected.
         */
        final WeakReference<MoreSizeFragment> ref;
        final IDSize size;

        CameraRequest(MoreSizeFragment fragment, IDSize size) {
            ref = new WeakReference<>(fragment);
            this.size = size;
        }

        @Override
        public void proceed() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            MoreSizeFragment fragment = ref.get();
            if (fragment != null) fragment.startCamera(size);
        }
    }
}
