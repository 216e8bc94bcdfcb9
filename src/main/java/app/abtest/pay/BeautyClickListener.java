/*
 * Handles the tap on the beauty/dress entry of AbTestPayActivity. It logs the click, then picks a
 * path from the shared EditSession flags. With neither isBeautiful nor isDressing set, it shows an
 * AlertDialog whose negative button leaves for EditActivity. Otherwise it opens a BeautyDressSheet
 * whose callback feeds the VIP choice back into the activity's total and watermark preview.
 */
package app.abtest.pay;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garsalix.capture.newui.BeautyDressSheet;
import com.garsalix.capture.newui.abtest.AbTestPayActivity;
import com.garsalix.capture.newui.dialog.AlertDialog;
import com.garsalix.capture.newui.edit.EditActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.edit.EditSession;
import app.nav.ActivityNavigator;

public class BeautyClickListener implements View.OnClickListener {
    public final AbTestPayActivity activity;

    public BeautyClickListener(AbTestPayActivity activity) {
        this.activity = activity;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        SensorsTrackerWrapper.trackInanClickEvent("", "保存电子照", "", "", "添加美颜和换装");
        String message;
        if (!EditSession.getInstance().isBeautiful && !EditSession.getInstance().isDressing) {
            AlertDialog.Builder dialog = new AlertDialog.Builder();
            message = "是否去添加美颜或换装?";
            dialog.title = message;
            message = "去换装";
            dialog.negativeText = message;
            // Finishing first and then navigating takes this pay page off the back stack, so the
            // editor replaces it rather than sitting on top of it.
            dialog.negativeListener = new AlertDialogCallback() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                    ActivityNavigator.getInstance()
                            .navigate(activity, EditActivity.class);
                }
            };
            AlertDialog alertDialog = new AlertDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("builder", dialog);
            alertDialog.setArguments(bundle);

            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.add(alertDialog, "dialog");
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state, where commit would throw; the dialog may then be lost on restore.
            beginTransaction.commitAllowingStateLoss();
        } else {
            BeautyDressSheet bottomSheet =
                    BeautyDressSheet.newInstance(this.activity.isVipUser);
            // The sheet starts from the current isVipUser value. Its callback stores the new value
            // first, then recalculates the total and refreshes the watermark preview with it.
            bottomSheet.listener = (isVip) -> {
                activity.isVipUser = isVip;
                this.activity.recalcTotal();
                this.activity.updateWatermarkPreview(isVip);
            };
            FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.add(bottomSheet, "FormatBottomSheet");
            beginTransaction.commitAllowingStateLoss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
