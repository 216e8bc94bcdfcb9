package app.capture.ui;

import androidx.lifecycle.Observer;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.garsalix.capture.newui.ProfileFragment;

/** Redraws the profile header when the login library's user changes. */
public class UserInfoObserver implements Observer<UserInfo> {
    public final ProfileFragment fragment;

    public UserInfoObserver(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UserInfo userInfo) {
        fragment.updateUserInfo();
    }
}
