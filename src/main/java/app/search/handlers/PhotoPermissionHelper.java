/*
 * Gates photo making on the search screen behind camera and storage permissions. When all three
 * are held, PhotoMakeAction runs at once. Otherwise a PendingSizeAction holding the activity and
 * size is stored in the static pendingAction, and the permissions are requested with code 15 so
 * the action can be run later through grant().
 */
package app.search.handlers;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.search.SearchActivity;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

public final class PhotoPermissionHelper {
    public static final String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    public static final String[] cameraPermissions = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    /**
     * Static, so it outlives any single activity instance; the activity inside is held only
     * through a weak reference.
     */
    public static GrantableRequest pendingAction;

    public static void startMakePhotos(@NonNull SearchActivity activity, IDSize size) {
        //检查权限，打开照相机
        if (PermissionUtils.hasSelfPermissions(activity, cameraPermissions)) {
            new PhotoMakeAction(activity, size).invoke();
        } else {
            pendingAction = new PendingSizeAction(activity, size);
            ActivityCompat.requestPermissions(activity, cameraPermissions, 15);
        }
    }

    /**
     * Deferred photo start for one size; proceed and cancel do nothing, and only grant runs the
     * action.
     */
    public static final class PendingSizeAction implements GrantableRequest {
        /**
         * Weak, so the stored request does not keep a destroyed activity alive; once the activity
         * has been collected, grant returns without doing anything.
         */
        public final WeakReference<SearchActivity> activityRef;
        public final IDSize size;

        public PendingSizeAction(SearchActivity activity, IDSize size) {
            activityRef = new WeakReference<>(activity);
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
            SearchActivity activity = activityRef.get();
            if (activity == null) return;
            new PhotoMakeAction(activity, size).invoke();
        }
    }
}
