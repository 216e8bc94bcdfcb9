/*
 * Responds to the end of a photo save started through the edit session. It clears the activity's
 * loading state, then shows a choice dialog on success or a toast on failure. Confirming opens the
 * photo detail screen for the current order number. Cancelling opens the print cart, unless the
 * photo uses the custom size, in which case a toast refuses. Each dialog action and every
 * dismissal is logged as an analytics click.
 */
package app.abtest.pay;

import android.app.Dialog;
import android.content.DialogInterface;

import app.util.AppUtils2;
import com.garsalix.capture.newui.EPhotoDetailActivity;
import com.garsalix.capture.newui.abtest.AbTestPayActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;

import app.nav.ActivityNavigator;
import app.dialog.ChoiceDialog;
import app.edit.EditSession;
import app.capture.ui.order.OrderRepository2;

public class SavePhotoListener implements EditSession.OnSaveListener {

    public final AbTestPayActivity activity;

    public SavePhotoListener(AbTestPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean success) {
        // Loading is cleared before the branch, so it ends on both success and failure.
        activity.viewModel.setLoading(false);
        if (success) {
            SensorsTrackerWrapper.trackInanViewEvent("保存电子照-保存到相册弹框", "保存电子照-保存到相册弹框");
            Dialog choiceDialog = new ChoiceDialog(activity, new ChoiceDialog.ChoiceListener() {
                @Override
                public void onConfirm() {
                    SensorsTrackerWrapper.trackInanClickEvent("", "保存电子照-保存到相册弹框", "", "", "查看订单");
                    OrderRepository2.getInstance().printPending = false;
                    ActivityNavigator.getInstance().navigateWithString(activity, EPhotoDetailActivity.class, activity.order.getOrderno());
                }

                @Override
                public void onCancel(Dialog dialog) {
                    SensorsTrackerWrapper.trackInanClickEvent("", "保存电子照-保存到相册弹框", "", "", "继续冲印");
                    // A size whose title is the custom-size label cannot be printed, and the
                    // dialog stays open because dismiss is called only on the print path.
                    if ("自定义尺寸".equals(EditSession.getInstance().sizeInfo.getTitle())) {
                        AppUtils2.showToast("自定义尺寸暂不支持冲印哦~");
                    } else {
                        AbTestPayActivity.openPrintCart(activity);
                        dialog.dismiss();
                    }
                }
            });
            // This logs a close event each time the dialog is dismissed.
            choiceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    SensorsTrackerWrapper.trackInanClickEvent("", "保存电子照-保存到相册弹框", "", "", "关闭");
                }
            });
            choiceDialog.show();
        } else {
            AppUtils2.showToast("保存照片失败!");
        }
    }
}
