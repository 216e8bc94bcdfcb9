/*
 * Switches from the cancel-order dialog to payment. With a callback set, it dismisses the dialog
 * and shows a new CheckoutDialog for the fragment's payAmount, passing the fragment as the second
 * argument. The click is tracked whether or not a callback exists.
 */
package app.preview.listeners;

import android.view.View;

import com.garsalix.capture.newui.OrderViewpageFragment;
import com.garsalix.capture.newui.preview.CancelOrderDialog;
import com.garsalix.capture.newui.preview.CheckoutDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CancelOrderShowCheckoutClickListener implements View.OnClickListener {
    public final CancelOrderDialog dialog;

    public CancelOrderShowCheckoutClickListener(CancelOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (dialog.callback != null) {
            // 展示支付弹窗
            dialog.dismiss();
            // The callback must be an OrderViewpageFragment, or this cast throws
            // ClassCastException.
            OrderViewpageFragment fragment = (OrderViewpageFragment) dialog.callback;
            // The tag ends with the current time in milliseconds, so each shown dialog gets its
            // own tag.
            CheckoutDialog
                    .newInstance(fragment.payAmount, fragment).show(
                    fragment.getFragmentManager(),
                    "checkout" + System.currentTimeMillis()
            );
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
