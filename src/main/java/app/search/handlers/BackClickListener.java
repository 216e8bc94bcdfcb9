/*
 * Click listener for the search screen's back button. It runs the activity's normal back handling
 * and then reports the click to Sensors Data auto-tracking.
 */
package app.search.handlers;

import android.view.View;

import com.garsalix.capture.newui.search.SearchActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BackClickListener implements View.OnClickListener {

    public final SearchActivity activity;

    public BackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
