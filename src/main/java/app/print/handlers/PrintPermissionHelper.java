/*
 * Starts photo making for a print order only when both storage permissions are held. In that case
 * it clears the saved againMakePhotos preference, shows loading and runs the view model's
 * MakePhotosTask on the activity's order. Without the permissions it only requests them with code
 * 13 and does not start the task.
 */
package app.print.handlers;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import app.device.PreferenceHelper;

import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.newui.print.PrintOrderDetailActivity;
import com.garsalix.capture.newui.print.PrintOrderDetailViewModel;

import permissions.dispatcher.PermissionUtils;

public final class PrintPermissionHelper {
    public static final String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static void makePhotos(@NonNull PrintOrderDetailActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            PreferenceHelper.remove2("againMakePhotos");
            PrintOrderDetailViewModel viewModel = activity.viewModel;
            OrderInfo.OrderlistBean orderBean = activity.orderBean;
            viewModel.showLoading(true);
            // MakePhotosTask is an inner class of the view model, so it is created through
            // viewModel.new, and the order bean is its execute argument.
            viewModel.new MakePhotosTask(null).execute(orderBean);
        } else {
            ActivityCompat.requestPermissions(activity, storagePermissions, 13);
        }
    }
}
