/*
 * Handles the first step of phone login. A successful response passes the returned user name and
 * token to PhoneLoginActivity.requestLoginWithCode to continue the login. An unsuccessful response
 * shows an error toast chosen by its code and reports a failed PHONE login to the activity's
 * sessionStore, if one is set. A transport failure reports the same failure and shows the generic
 * login error. The loading indicator is hidden first on every path.
 */
package app.web;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;

import app.util.AppUtils2;
import app.pay.config.LoginType;
import app.network.observer.BaseObserver;

/**
 * Handles the phone login result and continues the login
 * with the returned user name and token.
 */
public class PhoneLoginCallback extends BaseObserver {

    public final PhoneLoginActivity activity;

    public PhoneLoginCallback(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object t) {
        // The cast assumes the request delivers a LoginResp; any other type throws
        // ClassCastException.
        LoginResp loginResp = (LoginResp) t;
        activity.hideLoading();
        if (loginResp.isSuccess()) {
            // Success is not reported to sessionStore here; the outcome is left to
            // requestLoginWithCode.
            PhoneLoginActivity.requestLoginWithCode(activity,
                    loginResp.getUserinfo().getUsername(),
                    loginResp.getUserinfo().getUsertoken());
        } else {
            // Codes 19310, 19311 and 19313 show the SMS-code error, 18402 and 19312 the image-code
            // error, and any unlisted code falls to the generic login error.
            switch (loginResp.getCode()) {
                case 18400:
                    AppUtils2.showToast(R.string.loginlib_account_error);
                    break;
                case 10061:
                case 10062:
                case 10063:
                case 10064:
                case 19314:
                    AppUtils2.showToast(R.string.loginlib_account_error);
                    break;
                case 19310:
                case 19311:
                case 19313:
                    AppUtils2.showToast(R.string.loginlib_sms_code_error);
                    break;
                case 18402:
                case 19312:
                    AppUtils2.showToast(R.string.loginlib_img_code_error);
                    break;
                default:
                    AppUtils2.showToast(R.string.loginlib_login_error);
                    break;
            }
            // Failure is reported only after the toast, and is skipped when no sessionStore is
            // set.
            if (activity.sessionStore != null) {
                activity.sessionStore.onLoginResult(LoginType.PHONE, false);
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
