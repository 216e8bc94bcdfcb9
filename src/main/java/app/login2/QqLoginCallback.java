/*
 * Reports the outcome of a QQ login started from the one-key page to LoginManager's cache. Success
 * also saves QQ as the last login type with its avatar and nickname, then closes the page; failure
 * reports false, and cancel goes to onLoginError instead of onLoginResult.
 */
package app.login2;

import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;

import app.util.AppUtils2;
import app.login.LoginManager;
import app.pay.config.LoginType;
import app.callback.AuthListener;

public class QqLoginCallback implements AuthListener {
    public final OneKeyLoginHelper helper;

    public QqLoginCallback(OneKeyLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAuthSuccess(String headPortrait, String nickname) {
        LoginType type = LoginType.QQ;
        AppUtils2.saveLoginType(type);
        AppUtils2.saveLastLoginMsg(new LastLoginMsg(type, headPortrait, nickname));
        LoginManager.getInstance().cache.onLoginResult(type, true);
        helper.phoneAuthHelper.quitLoginPage();
    }

    @Override
    public void onAuthFailed() {
        LoginManager.getInstance().cache.onLoginResult(LoginType.QQ, false);
    }

    @Override
    public void onCancel() {
        LoginManager.getInstance().cache.onLoginError(LoginType.QQ);
    }
}
