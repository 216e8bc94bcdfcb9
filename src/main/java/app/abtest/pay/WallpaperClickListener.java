/*
 * Opens the background sheet from the pay page. The sheet starts with the activity's
 * enhanceEnabled value. The listener it gets writes the chosen value back, refreshes the format
 * labels and recalculates the total. A new sheet is built on each click, so each sheet gets this
 * listener once.
 */
package app.abtest.pay;

import android.view.View;

import com.garsalix.capture.newui.abtest.AbTestPayActivity;
import com.garsalix.capture.newui.fragment.BackgroundBottomSheet;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class WallpaperClickListener implements View.OnClickListener {
    public final AbTestPayActivity activity;

    public WallpaperClickListener(AbTestPayActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override public void onClick(View v) {
        SensorsTrackerWrapper.trackInanClickEvent("", "保存电子照", "", "", "添加背景色");
        BackgroundBottomSheet bottomSheet =
            BackgroundBottomSheet.newInstance(this.activity.enhanceEnabled);
        BackgroundBottomSheet.OnMultipleChangeListener
            listener = isMultiple -> {
            AbTestPayActivity activity = this.activity;
            activity.enhanceEnabled = isMultiple;
            activity.updateFormatLabels();
            this.activity.recalcTotal();
        };
        // listeners may be null on a freshly built sheet, so the list is created before the first
        // add.
        if (bottomSheet.listeners == null) {
            bottomSheet.listeners = new ArrayList<>();
        }
        bottomSheet.listeners.add(listener);
        bottomSheet.show(this.activity.getSupportFragmentManager(), "BackgroundBottomSheet");
        
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
