/*
 * Handles the WeChat server login reply the same way as the QQ version, except that the dialog is
 * shown again before bindOpenId. It stays visible through the bind and signout steps until
 * WxLoginFinalSubscriber dismisses it.
 */
package app.login2;

import app.login.LoginManager;
import app.network.observer.BaseObserver;
import app.network.service.AccountService;

import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

public class WxLoginResultSubscriber extends BaseObserver {
    public final WxLoginHelper helper;

    public WxLoginResultSubscriber(WxLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Object response) {
        LoginResp resp = (LoginResp) response;
        helper.loadingDialog.dismissIfShowing();
        if (resp.isSuccess()) {
            // When a bind is needed, the user is not published here; WxLoginTokenSubscriber and
            // WxLoginFinalSubscriber finish the chain, and 3 is passed where the QQ chain passes
            // 4.
            if (LoginManager.getInstance().needBindOpenIdOrNeedShowMainRecommendVcardDialog()) {
                UserInfo userinfo = resp.getUserinfo();
                helper.loadingDialog.show();
                AccountService.getInstance().bindOpenId(userinfo, 3).subscribe(new WxLoginTokenSubscriber(helper));
            } else {
                //不需要弹出会员绑定弹框
                LoginManager.getInstance().userLiveData.setValue(resp.getUserinfo());
                helper.listener.onAuthSuccess(resp.getUserinfo().getHead_portrait(), resp.getUserinfo().getNickname());
            }
        } else {
            helper.listener.onAuthFailed();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        helper.loadingDialog.dismissIfShowing();
        helper.listener.onAuthFailed();
    }
}
