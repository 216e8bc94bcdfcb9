/*
 * Receives WeChat authorization outcomes on the third-party login screen. Success stores WX as the
 * login type together with the avatar and user name, reports success through userLiveData and
 * closes the activity. Failure reports an unsuccessful WX result, and cancel calls onLoginError.
 * Reports are skipped when userLiveData is null.
 */
package app.web;

import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.ui.activity.ThirdLoginActivity;

import app.util.AppUtils2;
import app.callback.AuthListener;
import app.pay.config.LoginType;

/**
 * Wechat login result listener.
 */
public class ThirdWeChatLoginListener implements AuthListener {

    public final ThirdLoginActivity activity;

    public ThirdWeChatLoginListener(ThirdLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthSuccess(String headPortrait, String username) {
        LoginType loginType = LoginType.WX;
        AppUtils2.saveLoginType(loginType);
        // The saves happen before the success report and finish(), so the stored login type and
        // details are current.
        AppUtils2.saveLastLoginMsg(new LastLoginMsg(loginType, headPortrait, username));
        if (activity.userLiveData != null) {
            activity.userLiveData.onLoginResult(loginType, true);
        }
        activity.finish();
    }

    @Override
    public void onAuthFailed() {
        if (activity.userLiveData != null) {
            activity.userLiveData.onLoginResult(LoginType.WX, false);
        }
    }

    /**
     * On cancel the activity stays open, and onLoginError is used rather than a failed result.
     */
    @Override
    public void onCancel() {
        if (activity.userLiveData != null) {
            activity.userLiveData.onLoginError(LoginType.WX);
        }
    }

}
