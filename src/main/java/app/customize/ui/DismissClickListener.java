/*
 * Closes a background bottom sheet when the bound view is clicked, then reports the click to
 * autotrack analytics.
 */
package app.customize.ui;

import android.view.View;

import com.garsalix.capture.newui.fragment.BackgroundBottomSheet;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DismissClickListener implements View.OnClickListener {
    public final BackgroundBottomSheet sheet;

    public DismissClickListener(BackgroundBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The sheet is dismissed before the tracking call, so the dismissal has already happened
        // if tracking throws.
        sheet.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
