/*
 * Handles the response of a one-key sign-in for a user who was not logged in, as subscribed in
 * OneKeyLoginHelper.login. Each outcome is reported to LoginManager's cache for LoginType.ONE_KEY;
 * success also saves the login record, publishes the user info and closes the authorization page.
 */
package app.login2;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.entity.response.LoginResp;

import app.util.AppUtils2;
import app.login.LoginManager;
import app.pay.config.LoginType;
import app.network.observer.BaseObserver;

public class OneKeyLoginObserver extends BaseObserver {
    public final OneKeyLoginHelper helper;

    public OneKeyLoginObserver(OneKeyLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Object t) {
        LoginResp response = (LoginResp) t;
        LoginType type = LoginType.ONE_KEY;
        if (response.isSuccess()) {
            AppUtils2.saveLoginType(type);
            AppUtils2.saveLastLoginMsg(new LastLoginMsg(type,
                    response.getUserinfo().getHead_portrait(),
                    response.getUserinfo().getUsername()));
            LoginManager.getInstance().userLiveData.setValue(response.getUserinfo());
            LoginManager.getInstance().cache.onLoginResult(type, true);
            helper.phoneAuthHelper.quitLoginPage();
        } else {
            // Unlike OneKeyLoadingObserver, neither failure path here calls hideLoginLoading; each
            // only reports failure and shows the error toast.
            LoginManager.getInstance().cache.onLoginResult(type, false);
            AppUtils2.showToast(R.string.loginlib_login_error);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        LoginManager.getInstance().cache.onLoginResult(LoginType.ONE_KEY, false);
        AppUtils2.showToast(R.string.loginlib_login_error);
    }
}
