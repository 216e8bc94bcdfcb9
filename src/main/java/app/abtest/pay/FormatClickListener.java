/*
 * Handles a click on the save-format control. It logs an analytics click and opens the format
 * bottom sheet preselected with the activity's current format index. A pick writes the new index
 * to the activity's formatIndex, copies it into the edit session's extraState and refreshes the
 * labels. The sheet is attached through a fragment transaction rather than shown directly.
 */
package app.abtest.pay;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.garsalix.capture.newui.abtest.AbTestPayActivity;
import com.garsalix.capture.newui.fragment.FormatBottomSheet;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

import app.edit.EditSession;

public class FormatClickListener implements View.OnClickListener {

    public final AbTestPayActivity activity;

    public FormatClickListener(AbTestPayActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsTrackerWrapper.trackInanClickEvent("", "保存电子照", "", "", "保存格式");
        FormatBottomSheet dlg = FormatBottomSheet.newInstance(activity.formatIndex);
        FormatBottomSheet.FormatChangeListener listener = new FormatBottomSheet.FormatChangeListener() {
            @Override
            public void onFormatSelected(int index) {
                activity.formatIndex = index;
                EditSession.getInstance().extraState = activity.formatIndex;
                activity.updateFormatLabels();
            }
        };
        // A newly created sheet may have no listener list yet, so the list is created before the
        // listener is added.
        if (dlg.listeners == null) {
            dlg.listeners = new ArrayList<>();
        }
        dlg.listeners.add(listener);
        FragmentTransaction ftr = activity.getSupportFragmentManager().beginTransaction();
        ftr.add(dlg, "FormatBottomSheet");
        // Committing with state loss lets the sheet be added even after the activity has saved its
        // state, but that transaction is then not restored.
        ftr.commitAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
