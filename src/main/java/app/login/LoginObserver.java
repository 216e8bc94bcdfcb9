/*
 * Final subscriber of LoginManager.initUserInfo: on a successful response it stores the user,
 * saves the login type from the account type and reports success; a failed response or a stream
 * error logs and reports failure.
 */
package app.login;

import android.util.Log;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

import app.util.AppUtils2;
import app.callback.ResultCallback;
import app.pay.config.LoginType;
import app.network.observer.BaseObserver;

public class LoginObserver extends BaseObserver {

    public final LoginManager loginManager;
    public final ResultCallback callback;

    public LoginObserver(LoginManager loginManager, ResultCallback callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public void onFailure(Throwable throwable) {
        Log.e("LoginEntry", "初始化用户信息异常");
        callback.failed();
    }

    @Override
    public void onSuccess(Object o) {
        LoginResp resp = (LoginResp) o;
        if (resp.isSuccess()) {
            loginManager.userLiveData.setValue(resp.getUserinfo());
            // Account type 1 maps to PHONE, 3 to WX, 4 to QQ; any other value, such as 2, saves
            // NONE.
            if (resp.getUserinfo().getAccounttype() == 1) {
                AppUtils2.saveLoginType(LoginType.PHONE);
            } else if (resp.getUserinfo().getAccounttype() == 3) {
                AppUtils2.saveLoginType(LoginType.WX);
            } else if (resp.getUserinfo().getAccounttype() == 4) {
                AppUtils2.saveLoginType(LoginType.QQ);
            } else {
                AppUtils2.saveLoginType(LoginType.NONE);
            }

            // Called after the user and type are saved, so the callback sees them.
            callback.success();
        } else {
            Log.e("LoginEntry", "初始化用户信息失败");
            callback.failed();
        }
    }
}
