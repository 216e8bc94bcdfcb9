/*
 * Posts the loaded user, or null on failure, then unlocks touches.
 */
package app.capture.ui;

import app.callback.ResultCallback;
import app.util.AppUtils2;

import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.ProfileViewModel;

/** First user load of the profile: posts the user (null on failure) and frees touches. */
public class ProfileLoginCallback implements ResultCallback {
    public final ProfileViewModel viewModel;

    public ProfileLoginCallback(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void success() {
        viewModel.userInfoLiveData.setValue(UserManager.INSTANCE.mUser());
        // Unlocks only after the user is posted, so the view sees the new value first.
        if (viewModel.getView() != null) viewModel.getView().setLoading(true);
    }

    @Override
    public void failed() {
        viewModel.userInfoLiveData.setValue(null);
        // The view check guards a callback that arrives after the view is gone; the toast is shown
        // even then.
        if (viewModel.getView() != null) viewModel.getView().setLoading(true);
        AppUtils2.showToast("网络连接超时，请检查您的网络状态，稍后重试");
    }
}
