/*
 * Last step of the WeChat bind chain. It matches the QQ version but also dismisses the helper's
 * dialog: a successful response sets userLiveData and passes avatar and nickname to onAuthSuccess,
 * and anything else calls onAuthFailed.
 */
package app.login2;

import app.login.LoginManager;
import app.network.observer.BaseObserver;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class WxLoginFinalSubscriber extends BaseObserver {
    public final WxLoginHelper helper;

    public WxLoginFinalSubscriber(WxLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Object response) {
        LoginResp resp = (LoginResp) response;
        helper.loadingDialog.dismissIfShowing();
        if (resp.isSuccess()) {
            LoginManager.getInstance().userLiveData.setValue(resp.getUserinfo());
            helper.listener.onAuthSuccess(resp.getUserinfo().getHead_portrait(), resp.getUserinfo().getNickname());
        } else {
            helper.listener.onAuthFailed();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        // On failure the listener is notified before the dialog is dismissed.
        helper.listener.onAuthFailed();
        helper.loadingDialog.dismissIfShowing();
    }
}
