/*
 * Saves a photo from the detail screen only when storage permission is held. If it is held, the
 * activity saves at once. Otherwise the arguments are parked in a static pending request and
 * permission is asked of the activity with request code 5. The pending request's grant() replays
 * the save through a weak reference to the activity.
 */
package app.capture.ui;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.garsalix.capture.newui.EPhotoDetailActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 保存照片权限处理封装
 */
public final class PhotoPermissionHelper2 {

    public static final String[] STORAGE_PERMISSIONS = new String[] {
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE,
    };

    public static final String[] STORAGE_PERMISSIONS_ALT = new String[] {
            READ_EXTERNAL_STORAGE,
            WRITE_EXTERNAL_STORAGE
    };

    /**
     * A single slot shared by all callers; a new request made without permission overwrites any
     * earlier one.
     */
    public static GrantableRequest pendingCallback;

    /**
     * 已有存储权限时直接保存照片，否则先申请权限
     */
    public static void savePhotoWithPermission(
            @NonNull EPhotoDetailActivity activity,
            String idPhotoUrl,
            boolean skipPayment) {
        if (PermissionUtils.hasSelfPermissions(activity, STORAGE_PERMISSIONS)) {
            activity.payWithZeroVip2(idPhotoUrl, skipPayment);
        } else {
            pendingCallback = new PendingPhotoSave(activity, idPhotoUrl, skipPayment);
            // Requested through ActivityCompat on the activity itself, so the result is delivered
            // to the activity and not to a fragment.
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 5);
        }
    }

    public static final class PendingPhotoSave implements GrantableRequest {
        public final WeakReference<EPhotoDetailActivity> photoRef;
        public final String url;
        public final boolean skipPayment;

        private PendingPhotoSave(EPhotoDetailActivity activity, String url, boolean skipPayment) {
            this.photoRef = new WeakReference<>(activity);
            this.url = url;
            this.skipPayment = skipPayment;
        }

        @Override
        public void proceed() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            EPhotoDetailActivity activity = photoRef.get();
            // Returns quietly once the activity has been collected, so nothing is saved for a
            // closed screen.
            if (activity == null) {
                return;
            }
            activity.payWithZeroVip2(url, skipPayment);
        }
    }
}
