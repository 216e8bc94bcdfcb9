/*
 * LiveData observer that opens the camera for a non-null user. It skips the first emission when
 * the view model already held a user at construction.
 */
package app.main.home;

import androidx.lifecycle.Observer;

import app.nav.ActivityNavigator;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.garsalix.capture.newui.camera.CameraActivity;
import com.garsalix.capture.newui.main.MainFragment;

/**
 * After the home's login detour, a signed-in user goes on to the camera; null means it failed.
 */
public class LoginStateObserver implements Observer<UserInfo> {
    public final MainFragment fragment;
    // A user already stored when the view is made again is replayed by LiveData; it is no new login.
    private boolean replay;

    public LoginStateObserver(MainFragment fragment) {
        this.fragment = fragment;
        // This must be checked before the observer is registered, so it matches the value LiveData
        // replays first.
        this.replay = fragment.viewModel.userInfo.getValue() != null;
    }

    @Override
    public void onChanged(UserInfo info) {
        if (replay) {
            replay = false;
            return;
        }
        // A null user means the login failed, and nothing opens.
        if (info != null) ActivityNavigator.getInstance().navigate(fragment.getActivity(), CameraActivity.class);
    }
}
