/*
 * Gates photo making on the tools screen behind storage and camera permissions. When all
 * cameraPermissions are held, it calls startMakePhotos with the chosen size right away. Otherwise
 * it parks a PhotoPermissionCallback in the static permissionCallback and asks through the
 * fragment. Calling grant() on that callback later starts the same flow if the fragment still
 * exists.
 */
package app.capture.ui;

import android.Manifest;

import androidx.annotation.NonNull;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.ToolsFragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

public final class PhotoPermissionHelper {

    public static GrantableRequest permissionCallback;

    public static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final String[] cameraPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public static void requestPhotoPermission(@NonNull final ToolsFragment fragment, final IDSize size) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), cameraPermissions)) {
            fragment.startMakePhotos(size);
        } else {
            // A new request replaces any earlier pending callback.
            permissionCallback = new PhotoPermissionCallback(fragment, size);
            // 17 is the request code handed back to the fragment's permission result
            fragment.requestPermissions(cameraPermissions, 17);
        }
    }

    public static final class PhotoPermissionCallback implements GrantableRequest {
        /**
         * Held weakly so a pending request does not keep the fragment alive, and grant() is
         * skipped once it has been collected; the size is held strongly until then.
         */
        public final WeakReference<ToolsFragment> fragmentRef;
        public final IDSize size;

        public PhotoPermissionCallback(final ToolsFragment fragment, final IDSize size) {
            this.fragmentRef = new WeakReference<>(fragment);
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
            final ToolsFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }

            fragment.startMakePhotos(this.size);
        }
    }
}
