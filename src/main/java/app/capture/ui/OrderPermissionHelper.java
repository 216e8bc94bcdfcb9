/*
 * Gates two order-page actions behind runtime permissions: opening the camera needs storage plus
 * camera, and downloading a photo needs storage. When the permissions are already held, the
 * fragment method runs at once. Otherwise the fragment asks for them with its own request code, 11
 * for the camera and 12 for storage. For downloads, the arguments are parked in a static pending
 * request so a later grant() can replay the download.
 */
package app.capture.ui;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import androidx.annotation.NonNull;

import com.garsalix.capture.newui.OrderViewpageFragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 相册权限处理封装
 */
public final class OrderPermissionHelper {

    public static final String[] CAMERA_PERMISSIONS = new String[] {
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
            CAMERA
    };

    public static final String[] STORAGE_PERMISSIONS = new String[] {
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Shared across calls and replaced by each download request that lacks permission, so only the
     * latest pending download survives.
     */
    public static GrantableRequest pendingCallback;

    public static void openCameraWithPermission(@NonNull OrderViewpageFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), CAMERA_PERMISSIONS)) {
            fragment.gotoCamera();
        } else {
            // No pending request is stored on this path, so granting the camera replays nothing
            // through pendingCallback.
            fragment.requestPermissions(CAMERA_PERMISSIONS, 11);
        }
    }

    public static void downloadPhotoWithPermission(
            @NonNull OrderViewpageFragment fragment,
            String orderPhoto,
            boolean saveOriginPhoto) {
        if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(), STORAGE_PERMISSIONS)) {
            fragment.payZeroVip(orderPhoto, saveOriginPhoto);
        } else {
            pendingCallback = new PendingOrderDownload(fragment, orderPhoto, saveOriginPhoto);
            fragment.requestPermissions(STORAGE_PERMISSIONS, 12);
        }
    }

    public static final class PendingOrderDownload implements GrantableRequest {
        /**
         * Held weakly so a parked request does not keep a destroyed fragment alive; once the
         * fragment is collected, grant() does nothing.
         */
        public final WeakReference<OrderViewpageFragment> fragmentRef;
        public final String orderPhoto;
        public final boolean saveOriginPhoto;

        private PendingOrderDownload(OrderViewpageFragment fragment, String orderPhoto, boolean saveOriginPhoto) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.orderPhoto = orderPhoto;
            this.saveOriginPhoto = saveOriginPhoto;
        }

        @Override
        public void proceed() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            OrderViewpageFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.payZeroVip(orderPhoto, saveOriginPhoto);
        }
    }
}
