/*
 * Finishes a phone login from a LoginResp. Success saves PHONE as the login type and the avatar
 * and user name as the last login, publishes the user info through LoginManager.userLiveData,
 * reports success to sessionStore and closes the activity. An unsuccessful response shows a toast
 * chosen by its code, then reports failure. A transport error reports failure and shows the
 * generic login error. Every path hides the loading indicator before anything else.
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
 * Handles a phone login result, saving the login state on success
 * and showing the matching error otherwise.
 */
public class PhoneLoginResultCallback extends BaseObserver {

    public final PhoneLoginActivity activity;

    public PhoneLoginResultCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        LoginResp loginResp = (LoginResp) t;
        LoginType loginType = LoginType.PHONE;
        activity.hideLoading();
        if (loginResp.isSuccess()) {
            // Saving happens before the user is published and the activity finishes, so the stored
            // login type and last-login details are already in place for anything reacting to
            // those steps.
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
            // 18542, 19311 and 19313 map to the SMS-code toast, 18541 and 19312 to the image-code
            // toast, and 18540 and 19314 to the account toast; any other code shows the generic
            // error.
            switch (loginResp.getCode()) {
                case 18542:
                case 19311:
                case 19313:
                    AppUtils2.showToast(R.string.loginlib_sms_code_error);
                    break;
                case 18540:
                    AppUtils2.showToast(R.string.loginlib_account_error);
                    break;
                case 18541:
                case 19312:
                    AppUtils2.showToast(R.string.loginlib_img_code_error);
                    break;
                case 19314:
                    AppUtils2.showToast(R.string.loginlib_account_error);
                    break;
                default:
                    AppUtils2.showToast(R.string.loginlib_login_error);
                    break;
            }
            // Failure is reported whatever the code was, and only when sessionStore is set.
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
