/*
 * Receives QQ authorization outcomes on the third-party login screen. Success saves QQ as the
 * login type and the avatar and user name as the last login, reports success through the
 * activity's userLiveData and closes the activity. Failure reports an unsuccessful result, and
 * cancel calls onLoginError instead. Each report is skipped when userLiveData is null.
 */
package app.web;

import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.ui.activity.ThirdLoginActivity;

import app.util.AppUtils2;
import app.callback.AuthListener;
import app.pay.config.LoginType;

/**
 * QQ login result listener.
 */
public class ThirdQqLoginListener implements AuthListener {

    public final ThirdLoginActivity activity;

    public ThirdQqLoginListener(ThirdLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthSuccess(String headPortrait, String username) {
        LoginType loginType = LoginType.QQ;
        // Both saves come before the report and finish(), so the stored login is in place when
        // listeners react.
        AppUtils2.saveLoginType(loginType);
        AppUtils2.saveLastLoginMsg(new LastLoginMsg(loginType, headPortrait, username));
        if (activity.userLiveData != null) {
            activity.userLiveData.onLoginResult(loginType, true);
        }
        activity.finish();
    }

    @Override
    public void onAuthFailed() {
        if (activity.userLiveData != null) {
            activity.userLiveData.onLoginResult(LoginType.QQ, false);
        }
    }

    /**
     * Cancel is reported through onLoginError, not as a failed result, and the activity stays
     * open.
     */
    @Override
    public void onCancel() {
        if (activity.userLiveData != null) {
            activity.userLiveData.onLoginError(LoginType.QQ);
        }
    }

}
