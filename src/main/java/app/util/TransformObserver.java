/*
 * Observer for a conversion stream that emits the saved file path. It adds its subscription to the
 * activity's disposables so it is disposed along with them. It reports success or failure for each
 * path, and it hides the loading dialog on completion or error.
 */
package app.util;

import com.garsalix.capture.newui.inan.TransformActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Ends a conversion: closes the loading dialog, makes the written file visible to the gallery and tells the user. */
public class TransformObserver implements Observer<String> {
    public final TransformActivity activity;

    public TransformObserver(TransformActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.disposables.add(d);
    }

    @Override
    public void onNext(String path) {
        // compressImage returns "" when it fails.
        if (path.isEmpty()) {
            AppUtils2.showToast("导出照片失败");
            return;
        }
        ImageCompressor.notifyMediaScanner(activity, path);
        AppUtils2.showToast("照片已保存至手机相册");
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        AppHelpers.hideLoading();
        AppUtils2.showToast("导出照片失败");
    }

    @Override
    public void onComplete() {
        AppHelpers.hideLoading();
    }
}
