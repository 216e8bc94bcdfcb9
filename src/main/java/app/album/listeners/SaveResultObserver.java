/*
 * Shows a toast for each save result: one message on true, another on false, and nothing when the
 * value is null.
 */
package app.album.listeners;

import androidx.lifecycle.Observer;

import app.util.AppUtils2;
import com.garsalix.capture.newui.album.AlbumActivity;

public class SaveResultObserver implements Observer {
    public final AlbumActivity activity;

    public SaveResultObserver(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Boolean isSuccess = (Boolean) o;

        if (isSuccess != null) {
            if (isSuccess) {
                AppUtils2.showToast("已保存到手机相册");
            } else {
                AppUtils2.showToast("导出照片失败");
            }
        }
    }
}
