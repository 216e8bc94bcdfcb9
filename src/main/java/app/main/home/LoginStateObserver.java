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

    public LoginStateObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(UserInfo info) {
        if (info != null) ActivityNavigator.getInstance().navigate(fragment.getActivity(), CameraActivity.class);
    }
}
