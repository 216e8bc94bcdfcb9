/*
 * Confirm action of the permission explanation dialog. It keeps the activity and the chosen size
 * so that pressing confirm runs the same permission check and photo start as a direct tap with
 * permissions already granted. It then records the click for auto-tracking.
 */
package app.search.handlers;

import android.view.View;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.dialog.PermissionExplainDialog;
import com.garsalix.capture.newui.search.SearchActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PermissionExplainClickListener implements PermissionExplainDialog.ConfirmListener {

    public final SearchActivity activity;
    public final IDSize size;

    public PermissionExplainClickListener(SearchActivity activity, IDSize size) {
        this.activity = activity;
        this.size = size;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        PhotoPermissionHelper.startMakePhotos(activity, size);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
