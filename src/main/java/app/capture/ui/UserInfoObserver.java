/*
 * Forwards a user to the profile's view model only when it is non-null and has user data.
 */
package app.capture.ui;

import androidx.lifecycle.Observer;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.garsalix.capture.newui.ProfileFragment;

/**
 * Hands each user the login library publishes to the profile's view model, whose observer shows
 * the copyable UID and the VIP state (a login, a sign-out's new guest).
 */
public class UserInfoObserver implements Observer<UserInfo> {
    public final ProfileFragment fragment;

    public UserInfoObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UserInfo userInfo) {
        // A null or empty user is dropped, so userInfoLiveData keeps the last value that passed.
        if (userInfo != null && userInfo.haveUserData()) fragment.viewModel.userInfoLiveData.setValue(userInfo);
    }
}
