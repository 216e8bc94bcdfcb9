/*
 * Receives QQ authorization outcomes on the phone login screen. Success saves QQ as the login type
 * and the avatar and user name as the last login, reports success to sessionStore and closes the
 * activity. Failure reports an unsuccessful QQ result, and cancel goes through onLoginError
 * instead. Each sessionStore call is skipped when the store is null.
 */
package app.web;

import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

import app.util.AppUtils2;
import app.callback.AuthListener;
import app.pay.config.LoginType;

/**
 * QQ login result listener.
 */
public class QqLoginListener implements AuthListener {

    public final PhoneLoginActivity activity;

    public QqLoginListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthSuccess(String headPortrait, String username) {
        LoginType loginType = LoginType.QQ;
        // Both saves come before the success report and finish(), matching the phone-login
        // callbacks.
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

    /**
     * The activity stays open on failure so another login method can be tried.
     */
    @Override
    public void onAuthFailed() {
        if (activity.sessionStore != null) {
            activity.sessionStore.onLoginResult(LoginType.QQ, false);
        }
    }

    /**
     * Cancel uses onLoginError rather than onLoginResult(false), so the store receives cancel and
     * failure through different calls.
     */
    @Override
    public void onCancel() {
        if (activity.sessionStore != null) {
            activity.sessionStore.onLoginError(LoginType.QQ);
        }
    }

}
