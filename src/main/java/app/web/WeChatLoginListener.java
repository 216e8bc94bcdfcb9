/*
 * Receives WeChat authorization outcomes on the phone login screen. Success saves WX as the login
 * type and the avatar and user name as the last login, reports success to sessionStore and
 * finishes the activity. Failure reports an unsuccessful WX result, and cancel reports through
 * onLoginError. Each call is skipped when sessionStore is null.
 */
package app.web;

import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

import app.util.AppUtils2;
import app.callback.AuthListener;
import app.pay.config.LoginType;

/**
 * Wechat login result listener.
 */
public class WeChatLoginListener implements AuthListener {

    public final PhoneLoginActivity activity;

    public WeChatLoginListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthSuccess(String headPortrait, String username) {
        LoginType loginType = LoginType.WX;
        // The saves run before the success report and finish(), so the stored login is set when
        // the store is notified.
        AppUtils2.saveLoginType(loginType);
        AppUtils2.saveLastLoginMsg(new LastLoginMsg(
                loginType,
                headPortrait,
                username
        ));
        if (activity.sessionStore != null) {
            activity.sessionStore.onLoginResult(loginType, true);
        }
        activity.finish();
    }

    @Override
    public void onAuthFailed() {
        if (activity.sessionStore != null) {
            activity.sessionStore.onLoginResult(LoginType.WX, false);
        }
    }

    /**
     * Cancel leaves the activity open and is reported apart from failure through onLoginError.
     */
    @Override
    public void onCancel() {
        if (activity.sessionStore != null) {
            activity.sessionStore.onLoginError(LoginType.WX);
        }
    }

}
