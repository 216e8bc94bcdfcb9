/*
 * Both outcomes post UserManager's current user and unlock touches.
 */
package app.capture.ui;

import app.callback.ResultCallback;

import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.ProfileViewModel;

/** Reload of the profile with a user already cached: posts the user as it then stands, and frees touches. */
public class OtherLoginCallback implements ResultCallback {
    public final ProfileViewModel viewModel;

    public OtherLoginCallback(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void success() {
        // Success is treated the same as failure.
        failed();
    }

    @Override
    public void failed() {
        viewModel.userInfoLiveData.setValue(UserManager.INSTANCE.mUser());
        // Skipped when no view is attached, since the callback can outlive it.
        if (viewModel.getView() != null) viewModel.getView().setLoading(true);
    }
}
