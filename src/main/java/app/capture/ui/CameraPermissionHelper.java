/*
 * Gates the custom-size action behind storage and camera permissions. If every permission in
 * cameraPermissions is already held, it runs AgainCustomSizeAction at once. Otherwise it stores a
 * CameraPermissionCallback in the static permissionCallback and asks the system for the
 * permissions. Calling grant() on that stored callback later runs the same action, as long as the
 * activity still exists.
 */
package app.capture.ui;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.garsalix.capture.newui.CustomizationActivity;
import com.garsalix.capture.newui.fragment.CustomizationFragment;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

public final class CameraPermissionHelper {

    /**
     * Only the latest pending request is kept; each call made without the permissions overwrites
     * it.
     */
    public static GrantableRequest permissionCallback;

    public static final String[] cameraPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    public static void requestCameraPermission(
            @NonNull final CustomizationActivity activity, CustomizationFragment fragment) {
        boolean granted = PermissionUtils.hasSelfPermissions(activity, cameraPermissions);
        if (granted) {
            AgainCustomSizeAction action = new AgainCustomSizeAction(activity, fragment);
            // These checks run after the action is built and throw if the activity is null.
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(action, "call");
            action.invoke();
        } else {
            permissionCallback = new CameraPermissionCallback(activity, fragment);
            // 4 is the request code handed back to the activity's permission result
            ActivityCompat.requestPermissions(
                    activity, cameraPermissions, 4);
        }

    }

    public static final class CameraPermissionCallback implements GrantableRequest {
        /**
         * Held weakly so a pending request does not keep the activity from being garbage
         * collected; grant() does nothing once it is gone.
         */
        public final WeakReference<CustomizationActivity> activityRef;
        public final CustomizationFragment fragment;

        public CameraPermissionCallback(CustomizationActivity activity, final CustomizationFragment fragment) {
            this.activityRef = new WeakReference<>(activity);
            this.fragment = fragment;
        }

        /**
         * proceed and cancel are no-ops, so only grant() has any effect.
         */
        @Override
        public void proceed() {
        }

        @Override
        public void cancel() {
        }

        @Override
        public void grant() {
            CustomizationActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            AgainCustomSizeAction action = new AgainCustomSizeAction(activity, this.fragment);
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(action, "call");
            action.invoke();
        }
    }

}
