/*
 * Shows a toast for each save result on the photo detail screen: success text for true, failure
 * text for false. The value must be a non-null Boolean because it is unboxed.
 */
package app.capture.ui;

import androidx.lifecycle.Observer;

import app.util.AppUtils2;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.EPhotoDetailActivity;

/**
 *
 * 保存结果观察者
 */
public class SaveResultObserver implements Observer {

    public final EPhotoDetailActivity activity;

    public SaveResultObserver(EPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        boolean isSensorSaved = (Boolean) o;
        if (isSensorSaved){
            AppUtils2.showToast(activity.getString(R.string.tip_save_success));
        }else {
            AppUtils2.showToast(activity.getString(R.string.tip_save_fail));
        }
    }
}
