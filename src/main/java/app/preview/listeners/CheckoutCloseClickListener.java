/*
 * Closes the checkout dialog, dismissing it first and tracking the close event only when
 * selectedType is 0.
 */
package app.preview.listeners;

import android.view.View;

import com.garsalix.capture.newui.preview.CheckoutDialog;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CheckoutCloseClickListener implements View.OnClickListener {
    public final CheckoutDialog dialog;

    public CheckoutCloseClickListener(CheckoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        dialog.dismiss();
        // Any other selectedType closes without this tracking call; the view click itself is
        // tracked in every case.
        if (dialog.selectedType == 0) {
            SensorsTrackerWrapper.trackInanClickEvent(
                "", "保存证件照-收银台弹框", "", "", "关闭");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
