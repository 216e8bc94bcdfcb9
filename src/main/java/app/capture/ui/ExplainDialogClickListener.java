/*
 * Confirm listener for the permission-explain dialog. It starts the save-photo flow through
 * PhotoPermissionHelper2 with the activity's order number and isReorder flag, then reports the
 * click to the analytics autotrack helper.
 */
package app.capture.ui;

import android.view.View;

import com.garsalix.capture.newui.EPhotoDetailActivity;
import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ExplainDialogClickListener implements PermissionExplainDialog.ConfirmListener {
    public final EPhotoDetailActivity activity;

    public ExplainDialogClickListener(final EPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        final EPhotoDetailActivity activity = this.activity;
        // isReorder is read at click time, so it carries whatever value the activity last set.
        PhotoPermissionHelper2.savePhotoWithPermission(activity, activity.order.getOrderno(), this.activity.isReorder);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
