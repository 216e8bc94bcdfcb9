/*
 * Click handler that asks TransformActivity to check storage permissions and pick a new image,
 * then reports the click to the Sensors Data tracker.
 */
package app.util;

import android.view.View;

import com.garsalix.capture.newui.inan.TransformActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/** The title bar's re-upload text: picks another image. */
public class TransformBackClickListener implements View.OnClickListener {
    public final TransformActivity activity;

    public TransformBackClickListener(TransformActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The pick flow starts before the click is tracked.
        activity.checkPermissionsAndPick();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
