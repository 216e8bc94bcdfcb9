/*
 * Click handler on the wait-pay order screen that opens the activity's checkout dialog and then
 * reports the click for analytics.
 */
package app.print.handlers;

import android.view.View;

import com.garsalix.capture.newui.print.PrintOrderDetailWaitPayActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WaitPayClickListener implements View.OnClickListener {
    public final PrintOrderDetailWaitPayActivity activity;

    public WaitPayClickListener(PrintOrderDetailWaitPayActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // All checkout work is left to the activity; this listener holds no state beyond the
        // activity reference.
        activity.showCheckoutDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
