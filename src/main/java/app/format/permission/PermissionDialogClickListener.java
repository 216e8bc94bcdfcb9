/*
 * Confirm action of the storage-permission explanation dialog shown by PickImageClickListener. It
 * hands control to GalleryPicker.openGallery with the activity given at construction, then reports
 * the click to autotrack analytics.
 */
package app.format.permission;

import android.view.View;

import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.garsalix.capture.newui.inan.TransformActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PermissionDialogClickListener implements PermissionExplainDialog.ConfirmListener {
    public final TransformActivity activity;

    public PermissionDialogClickListener(TransformActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // request the permissions or open the gallery
        GalleryPicker.openGallery(activity);
        // Tracking runs after openGallery returns, including when openGallery only requested
        // permissions.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
