/*
 * Click handler for the wait-pay order screen that runs the activity's back handling and then
 * reports the click to the Sensors Data auto-track helper.
 */
package app.print.handlers;

import android.view.View;

import com.garsalix.capture.newui.print.PrintOrderDetailWaitPayActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BackClickListener implements View.OnClickListener {
    public final PrintOrderDetailWaitPayActivity activity;

    public BackClickListener(PrintOrderDetailWaitPayActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Delegates to the activity, so any back handling the activity defines also applies to
        // this button.
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
