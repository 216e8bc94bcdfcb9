/*
 * Confirm handler for the permission explanation dialog on the order detail screen. It hands the
 * activity to PrintPermissionHelper.makePhotos and then records the click for analytics.
 */
package app.print.handlers;

import android.view.View;

import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.garsalix.capture.newui.print.PrintOrderDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PermissionClickListener implements PermissionExplainDialog.ConfirmListener {
    public final PrintOrderDetailActivity activity;

    public PermissionClickListener(PrintOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The view passed in is used only for tracking; makePhotos works from the activity alone.
        PrintPermissionHelper.makePhotos(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
