/*
 * Click listener for the web page's back control: it passes the tap to the activity's
 * onBackPressed, so any back handling WebActivity defines also applies here, then records the
 * click for analytics.
 */
package app.web;

import android.view.View;

import com.bravotra.loginandpaylib.ui.activity.WebActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Web page close.
 */
public class WebBackClickListener implements View.OnClickListener {

    public final WebActivity activity;

    public WebBackClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        activity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
