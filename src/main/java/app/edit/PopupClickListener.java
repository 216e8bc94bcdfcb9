/*
 * Click handler that starts saving the edited images. If the click passes the throttle check and
 * the progress dialog is not already showing, it shows that dialog and calls saveResultImages 300
 * ms later. The click is reported to the analytics tracker even when it is ignored.
 */
package app.edit;

import android.os.Handler;
import android.view.View;

import com.garsalix.capture.newui.edit.EditActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.camera.util.DateUtils;

public class PopupClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public PopupClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The isShowing check means a second click during a save queues no second save;
        // progressDialog must be non-null here.
        if (DateUtils.isClickAllowed() && !activity.progressDialog.isShowing()) {
            activity.progressDialog.show();

            // saveResultImages runs on this Handler's looper thread after 300 ms, not on a worker
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EditActivity.saveResultImages(activity);
                }
            }, 300);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
