/*
 * Receives the outcome of binding a one-key login to the already signed-in account, the chain
 * built in OneKeyLoginHelper.login. Each outcome is reported to LoginManager's cache for
 * LoginType.ONE_KEY; success also stores the user and closes the authorization page.
 */
package app.login2;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.local.LastLoginMsg;
import com.bravotra.loginandpaylib.entity.response.LoginResp;

import app.util.AppUtils2;
import app.login.LoginManager;
import app.pay.config.LoginType;
import app.network.observer.BaseObserver;

public class OneKeyLoadingObserver extends BaseObserver {
    public final OneKeyLoginHelper helper;

    public OneKeyLoadingObserver(OneKeyLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Object t) {
        LoginResp response = (LoginResp) t;
        LoginType type = LoginType.ONE_KEY;
        // Success records ONE_KEY as the last login type with the returned avatar and user name,
        // publishes the user info, then quits the SDK page.
        if (response.isSuccess()) {
            AppUtils2.saveLoginType(type);
            AppUtils2.saveLastLoginMsg(new LastLoginMsg(type,
                    response.getUserinfo().getHead_portrait(),
                    response.getUserinfo().getUsername()));
            LoginManager.getInstance().userLiveData.setValue(response.getUserinfo());
            LoginManager.getInstance().cache.onLoginResult(type, true);
            helper.phoneAuthHelper.quitLoginPage();
        } else {
            // A non-success response keeps the page open but clears its loading state before
            // reporting failure.
            helper.phoneAuthHelper.hideLoginLoading();
            LoginManager.getInstance().cache.onLoginResult(type, false);
            AppUtils2.showToast(R.string.loginlib_login_error);
        }
    }

    @Override
    public void onFailure(Throwable e) {
        // This path and the non-success path hide the SDK loading state; the success path does not.
        helper.phoneAuthHelper.hideLoginLoading();
        LoginManager.getInstance().cache.onLoginResult(LoginType.ONE_KEY, false);
        AppUtils2.showToast(R.string.loginlib_login_error);
    }
}
