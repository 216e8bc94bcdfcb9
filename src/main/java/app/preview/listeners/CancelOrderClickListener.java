/*
 * Handles the confirm button of the cancel-order dialog: when the dialog has a callback, it
 * dismisses the dialog and asks that fragment's view model to cancel the fragment's order. The
 * click is tracked in either case.
 */
package app.preview.listeners;

import android.view.View;

import com.garsalix.capture.newui.OrderViewpageFragment;
import com.garsalix.capture.newui.preview.CancelOrderDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CancelOrderClickListener implements View.OnClickListener {

    public final CancelOrderDialog dialog;

    public CancelOrderClickListener(CancelOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // 调用取消订单
        if (dialog.callback != null) {
            dialog.dismiss();
            // The callback must be an OrderViewpageFragment; any other type makes this cast throw
            // ClassCastException.
            OrderViewpageFragment fragment = (OrderViewpageFragment) dialog.callback;
            fragment.viewModel.cancelOrder2(fragment.orderNo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
