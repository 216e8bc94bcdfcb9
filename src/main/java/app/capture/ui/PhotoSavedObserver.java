/*
 * Reacts to the photo-saved flag on the detail screen. On true it sets the order status to 2,
 * refreshes the status views and shows a saved-to-album toast; on false it does nothing.
 */
package app.capture.ui;

import androidx.lifecycle.Observer;

import app.util.AppUtils2;
import com.garsalix.capture.newui.EPhotoDetailActivity;

/**
 *
 * 照片已保存观察者
 */
public class PhotoSavedObserver implements Observer {

    public final EPhotoDetailActivity activity;

    public PhotoSavedObserver(EPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        boolean isSensorSaved = (Boolean) o;
        if (isSensorSaved){
            activity.order.setStatus(2);
            activity.refreshStatusViews();
            AppUtils2.showToast("照片已保存至手机相册");
        }
    }
}
