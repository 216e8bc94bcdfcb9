/*
 * Completes a phone login in the same way as the other result callbacks, saving PHONE as the login
 * type and the last-login avatar and user name, publishing the user through LoginManager,
 * reporting success and closing the activity. It differs only on an unsuccessful response, where
 * the code is not examined. Both that case and a transport failure report failure to sessionStore,
 * if set, and show the generic login error.
 */
package app.web;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

import app.util.AppUtils2;
import app.login.LoginManager;
import app.pay.config.LoginType;
import app.network.observer.BaseObserver;

/**
 * Saves the login state after a successful phone login.
 */
public class PhoneLoginSaveCallback extends BaseObserver {

    public final PhoneLoginActivity activity;

    public PhoneLoginSaveCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        LoginResp loginResp = (LoginResp) t;
        LoginType loginType = LoginType.PHONE;
        activity.hideLoading();
        if (loginResp.isSuccess()) {
            // The save order matches the other phone callbacks: type, then last-login details,
            // then the user, then the success report, then finish().
            AppUtils2.saveLoginType(loginType);
            AppUtils2.saveLastLoginMsg(new LastLoginMsg(loginType,
                    loginResp.getUserinfo().getHead_portrait(),
                    loginResp.getUserinfo().getUsername()));
            LoginManager.getInstance().userLiveData.setValue(loginResp.getUserinfo());
            if (activity.sessionStore != null) {
                activity.sessionStore.onLoginResult(loginType, true);
            }
            activity.finish();
        } else {
            if (activity.sessionStore != null) {
                activity.sessionStore.onLoginResult(loginType, false);
            }
            AppUtils2.showToast(R.string.loginlib_login_error);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        activity.hideLoading();
        if (activity.sessionStore != null) {
            activity.sessionStore.onLoginResult(LoginType.PHONE, false);
        }
        AppUtils2.showToast(R.string.loginlib_login_error);
    }

}
