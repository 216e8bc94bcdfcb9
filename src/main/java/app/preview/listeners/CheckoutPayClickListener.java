/*
 * Confirms payment from the checkout dialog. Without network it shows a toast and stops.
 * Otherwise, if a listener is set, it passes the view model's current payType and the dialog's
 * price to onPaymentSelected and then closes the dialog.
 */
package app.preview.listeners;

import android.view.View;

import app.util.AppUtils2;
import com.garsalix.capture.newui.preview.CheckoutDialog;
import com.garsalix.capture.newui.preview.CheckoutViewModel;
import com.garsalix.common.network.NetWorkUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CheckoutPayClickListener implements View.OnClickListener {

    public final CheckoutDialog dialog;

    public CheckoutPayClickListener(CheckoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        if (!NetWorkUtil.isNetworkAvailable(dialog.getActivity())) {
            AppUtils2.showToast( "请检查网络");
            // The early return repeats the click tracking, so every path through onClick records
            // the click.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (dialog.listener != null) {
            dialog.listener.onPaymentSelected(((CheckoutViewModel) dialog.vm).payType.getValue(), dialog.price);
            // The dismiss follows the callback, so the listener runs while the dialog is still
            // shown; with no listener the dialog stays open.
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
