/*
 * Observer of the album save stream. It registers its subscription with the fragment, shows a
 * toast for the emitted result, and hides the shared loading dialog when the stream ends.
 */
package app.util;

import com.garsalix.capture.newui.inan.AlbumFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Ends saving album photos: closes the loading dialog and reports the result. */
public class SaveObserver implements Observer<Boolean> {
    public final AlbumFragment fragment;

    public SaveObserver(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Added to the fragment's disposables so the save can be disposed along with its other
        // subscriptions.
        fragment.disposables.add(d);
    }

    @Override
    public void onNext(Boolean saved) {
        // The boolean from PhotoSaveSubscribe picks the success or the failure message.
        AppUtils2.showToast(saved ? "照片已保存至手机相册" : "导出照片失败");
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The dialog is hidden here or in onComplete; one of the two ends every stream.
        AppHelpers.hideLoading();
        AppUtils2.showToast("导出照片失败");
    }

    @Override
    public void onComplete() {
        AppHelpers.hideLoading();
    }
}
