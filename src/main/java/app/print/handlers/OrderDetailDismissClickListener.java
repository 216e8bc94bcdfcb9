/*
 * Click handler for the order detail list that closes the dialog it was built with, then reports
 * the tap to Sensors Data auto-tracking. Dismissal runs before tracking.
 */
package app.print.handlers;

import android.app.Dialog;
import android.view.View;

import com.garsalix.capture.newui.print.OrderDetailRecyclerViewAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class OrderDetailDismissClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public OrderDetailDismissClickListener(OrderDetailRecyclerViewAdapter adapter, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
