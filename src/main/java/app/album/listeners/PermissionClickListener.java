/*
 * Confirm handler for the permission explanation dialog. It opens the camera when the storage and
 * camera permissions are granted, and otherwise asks the system for them.
 */
package app.album.listeners;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.garsalix.capture.newui.album.AlbumActivity;
import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import permission.util.PermissionChecker;

public class PermissionClickListener implements PermissionExplainDialog.ConfirmListener {
    public final AlbumActivity activity;

    public PermissionClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        AlbumActivity activity = this.activity;

        if (PermissionChecker.hasPermissions(activity, PermissionConstants.permissions)) {
            activity.goToCamera();
        } else {
            // Request code 0 identifies this request when the activity receives its permission
            // result callback.
            ActivityCompat.requestPermissions(activity, PermissionConstants.permissions, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
