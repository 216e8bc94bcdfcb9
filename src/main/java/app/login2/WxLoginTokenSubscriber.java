/*
 * Second step of the WeChat bind chain. On a successful bind response it calls signout with the
 * returned username and usertoken and hands the result to WxLoginFinalSubscriber; any other
 * outcome reports onAuthFailed.
 */
package app.login2;

import app.network.observer.BaseObserver;
import app.network.service.AccountService;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class WxLoginTokenSubscriber extends BaseObserver {
    public final WxLoginHelper helper;

    public WxLoginTokenSubscriber(WxLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Object response) {
        LoginResp resp = (LoginResp) response;
        // Dismissing first means an unsuccessful response leaves no dialog on screen; the success
        // path shows it again for the signout request.
        helper.loadingDialog.dismissIfShowing();
        if (resp.isSuccess()) {
            String username = resp.getUserinfo().getUsername();
            String usertoken = resp.getUserinfo().getUsertoken();
            helper.loadingDialog.show();
            AccountService.getInstance().signout(username, usertoken).subscribe(new WxLoginFinalSubscriber(helper));
        } else {
            helper.listener.onAuthFailed();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        helper.listener.onAuthFailed();
        helper.loadingDialog.dismissIfShowing();
    }
}
