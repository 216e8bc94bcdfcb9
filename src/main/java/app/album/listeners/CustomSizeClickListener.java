/*
 * Handles a click that starts ordering prints of the photo on the current pager page. It sets the
 * activity's pending action to 0 and empties the print cart. It then either asks the view model to
 * select the size matching the photo's title or, for the custom-size title, builds an IDSize from
 * the photo's pixel dimensions and adds it to the cart directly.
 */
package app.album.listeners;

import android.text.TextUtils;
import android.view.View;

import com.garsalix.capture.app.H_App;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.album.AlbumActivity;
import com.garsalix.repository.database.photo.Photo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.rx.util.RxHelper;
import app.util.AppUtils2;
import app.print.handlers.PrintCart;
import app.capture.core.ui.image.BitmapConverter;

import java.util.ArrayList;

public class CustomSizeClickListener implements View.OnClickListener {
    public final AlbumActivity activity;

    public CustomSizeClickListener(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Action 0 makes SizeSelectObserver add the size it receives to the cart instead of
        // opening the editor.
        this.activity.pendingAction = 0;
        H_App.instance.dialogShown = true;
        // The cart is emptied before anything is added, so it holds only the size chosen by this
        // click.
        PrintCart.getInstance().cartItems.clear();

        Photo photo = this.activity.photoList.get(this.activity.binding.albumPager.getCurrentItem());

        if (!TextUtils.equals(photo.title, "自定义尺寸")) {
            this.activity.viewModel.selectSizeByTitle(photo.title);
        } else {
            // Background choices offered for a custom size, in this order.
            ArrayList<String> bg = new ArrayList<>();
            bg.add("白");
            bg.add("蓝");
            bg.add("红");
            bg.add("蓝色渐变");
            bg.add("红色渐变");
            bg.add("灰色渐变");

            String snameSize = RxHelper.joinDimension(new StringBuilder().append(photo.width).append("*"), photo.height, " px");
            // Converts pixels to millimetres at 300 dpi; for example 600 pixels is 2 inches, or
            // 50.8 mm, before pixelsToMmString formats it.
            String cmsizeTest = AppUtils2.pixelsToMmString(photo.width, 300) + "*" + AppUtils2.pixelsToMmString(photo.height, 300) + " mm";
            int size = BitmapConverter.calculateSize(photo.width, photo.height);
            IDSize info = new IDSize(bg, "0", size + "", snameSize, "", cmsizeTest, new ArrayList<>(), "自定义尺寸", "");
            AlbumActivity.addToCart(this.activity, info);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
