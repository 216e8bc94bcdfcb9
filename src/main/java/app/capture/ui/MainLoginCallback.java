/*
 * The home screen's ResultCallback. Both outcomes post with setValue, so the callback must run on
 * the main thread.
 */
package app.capture.ui;

import app.callback.ResultCallback;
import app.util.AppUtils2;

import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.MainFragmentViewModel;

/**
 * Posts the user once the home's login detour ends; null and a toast when it fails.
 */
public class MainLoginCallback implements ResultCallback {
    public final MainFragmentViewModel viewModel;

    public MainLoginCallback(MainFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void success() {
        // Reads UserManager at the moment of success, not a value passed in.
        viewModel.userInfo.setValue(UserManager.INSTANCE.mUser());
    }

    @Override
    public void failed() {
        // The null is posted before the timeout toast appears.
        viewModel.userInfo.setValue(null);
        AppUtils2.showToast("网络连接超时，请检查您的网络状态，稍后重试");
    }
}
