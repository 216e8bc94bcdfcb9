/*
 * Completes a phone login from a LoginResp. On success it saves PHONE as the login type, stores
 * the avatar and user name as the last login, publishes the user info to LoginManager's
 * userLiveData, reports success to sessionStore and finishes the activity. An unsuccessful
 * response shows a toast chosen by its code and reports failure. A transport failure reports
 * failure and shows the generic error. The loading indicator is hidden first on every path.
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
 * Handles a {@link PhoneLoginActivity} login result, saving the login
 * state on success and showing the matching error otherwise.
 */
public class PhoneLoginFailureCallback extends BaseObserver {

    public final PhoneLoginActivity activity;

    public PhoneLoginFailureCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        LoginResp loginResp = (LoginResp) t;
        LoginType loginType = LoginType.PHONE;
        activity.hideLoading();
        if (loginResp.isSuccess()) {
            // Login type and last-login details are saved before anything is published, so
            // observers that read them afterward see this login.
            AppUtils2.saveLoginType(loginType);
            AppUtils2.saveLastLoginMsg(new LastLoginMsg(loginType,
                    loginResp.getUserinfo().getHead_portrait(),
                    loginResp.getUserinfo().getUsername()));
            // The user is published before sessionStore is notified and before finish(), so both
            // the store and LoginManager observers have the user by then.
            LoginManager.getInstance().userLiveData.setValue(loginResp.getUserinfo());
            if (activity.sessionStore != null) {
                activity.sessionStore.onLoginResult(loginType, true);
            }
            // The screen closes only after all saving and notification is done.
            activity.finish();
        } else {
            // Codes differ from the other phone callbacks; for example, 18018 shows the image-code
            // error, 19004 the combined SMS and image error, and any unlisted code the generic
            // one.
            switch (loginResp.getCode()) {
                case 18019:
                    AppUtils2.showToast(R.string.loginlib_sms_code_error);
                    break;
                case 18017:
                    AppUtils2.showToast(R.string.loginlib_account_error);
                    break;
                case 18018:
                    AppUtils2.showToast(R.string.loginlib_img_code_error);
                    break;
                case 19004:
                    AppUtils2.showToast(R.string.loginlib_sms_img_code_error);
                    break;
                default:
                    AppUtils2.showToast(R.string.loginlib_login_error);
                    break;
            }
            // Failure is reported after the toast and is skipped when sessionStore is null.
            if (activity.sessionStore != null) {
                activity.sessionStore.onLoginResult(loginType, false);
            }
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
