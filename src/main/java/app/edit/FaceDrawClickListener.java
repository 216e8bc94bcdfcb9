/*
 * Click handler that turns on face drawing in the beauty fragment's drag view, then reports the
 * click to the analytics tracker. The activity's beautyFragment must be set before a click, or the
 * first line throws.
 */
package app.edit;

import android.view.View;

import com.garsalix.capture.newui.edit.EditActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FaceDrawClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public FaceDrawClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        activity.beautyFragment.dragView.setDrawFace(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
