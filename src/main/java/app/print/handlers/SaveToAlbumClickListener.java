/*
 * Click handler for the save-to-album button. It sends a custom click event with fixed page and
 * button labels, then hands off to the activity's static storage-permission check.
 */
package app.print.handlers;

import android.view.View;

import com.garsalix.capture.newui.print.PrintOrderDetailActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SaveToAlbumClickListener implements View.OnClickListener {
    public final PrintOrderDetailActivity activity;

    public SaveToAlbumClickListener(PrintOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsTrackerWrapper.trackHdEventClick("", "订单详情页", "", "", "保存至相册");
        // The custom event is sent before the permission check, so it is recorded whether or not
        // permission is granted.
        PrintOrderDetailActivity.checkStoragePermission(activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
