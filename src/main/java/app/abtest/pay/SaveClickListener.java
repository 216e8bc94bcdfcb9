/*
 * Click handler for the save action that only asks the activity to show its checkout dialog, then
 * lets the auto-track helper record the tap.
 */
package app.abtest.pay;

import android.view.View;

import com.garsalix.capture.newui.abtest.AbTestPayActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SaveClickListener implements View.OnClickListener {
    public final AbTestPayActivity activity;

    public SaveClickListener(AbTestPayActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        activity.showCheckoutDialog();

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
