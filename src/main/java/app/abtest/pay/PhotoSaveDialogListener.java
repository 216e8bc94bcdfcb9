/*
 * Answers the two choices of the save-to-album dialog on the pay page, logging a click for each
 * first. Confirm clears the repository's saving flag and opens EPhotoDetailActivity for the
 * activity's order number. Cancel opens the print cart, unless the session's size title is the
 * custom-size one, which gets a toast instead.
 */
package app.abtest.pay;

import android.app.Dialog;

import app.util.AppUtils2;
import com.garsalix.capture.newui.EPhotoDetailActivity;
import com.garsalix.capture.newui.abtest.AbTestPayActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;

import app.dialog.ChoiceDialog;
import app.edit.EditSession;
import app.nav.ActivityNavigator;
import app.capture.ui.order.OrderRepository2;

public class PhotoSaveDialogListener implements ChoiceDialog.ChoiceListener {
    public final AbTestPayActivity activity;
    public final String imagePath;

    public PhotoSaveDialogListener(AbTestPayActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override public void onConfirm() {
        OrderRepository2.getInstance().saving = false;
        SensorsTrackerWrapper.trackInanClickEvent("", "保存电子照-保存到相册弹框", "", "", "查看订单");
        ActivityNavigator navigator = ActivityNavigator.getInstance();
        AbTestPayActivity activity = this.activity;
        if (activity == null) {
            throw null;
        }
        navigator.navigateWithString(activity, EPhotoDetailActivity.class, activity.order.getOrderno());

    }

    @Override public void onCancel(Dialog dialog) {
        SensorsTrackerWrapper.trackInanClickEvent("", "保存电子照-保存到相册弹框", "", "", "继续冲印");
        // For the custom-size title the dialog is left open, because dismiss is only called on the
        // print-cart path.
        if ("自定义尺寸".equals(EditSession.getInstance().sizeInfo.getTitle())) {
            AppUtils2.showToast("自定义尺寸暂不支持冲印哦~");

        }
        else {
            AbTestPayActivity.openPrintCart(this.activity);
            dialog.dismiss();

        }

    }
}
