/*
 * Handles the server reply to the QQ login request sent by loginWithQQ. It always dismisses the
 * helper's dialog first. On success it either publishes the user at once or, when LoginManager
 * asks for an open-id bind, calls bindOpenId and hands the result to QQLoginTokenSubscriber.
 * Unsuccessful or failed replies report onAuthFailed.
 */
package app.login2;

import app.login.LoginManager;
import app.network.observer.BaseObserver;
import app.network.service.AccountService;

import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

public class QQLoginResultSubscriber extends BaseObserver {
    public final QQLoginHelper helper;

    public QQLoginResultSubscriber(QQLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Object response) {
        LoginResp resp = (LoginResp) response;
        helper.loadingDialog.dismissIfShowing();
        if (resp.isSuccess()) {
            if (LoginManager.getInstance().needBindOpenIdOrNeedShowMainRecommendVcardDialog()) {
                UserInfo userinfo = resp.getUserinfo();
                // The QQ chain passes 4 to bindOpenId, where the WeChat chain passes 3; the dialog
                // is not shown again for this request.
                AccountService.getInstance().bindOpenId(userinfo, 4).subscribe(new QQLoginTokenSubscriber(helper));
            } else {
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
