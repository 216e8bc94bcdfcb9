/*
 * Second step of the QQ bind chain. If the bind response succeeded, it calls signout with that
 * response's username and usertoken and passes the outcome to QQLoginFinalSubscriber. Unsuccessful
 * or failed responses report onAuthFailed.
 */
package app.login2;

import app.network.observer.BaseObserver;
import app.network.service.AccountService;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

public class QQLoginTokenSubscriber extends BaseObserver {
    public final QQLoginHelper helper;

    public QQLoginTokenSubscriber(QQLoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onSuccess(Object response) {
        LoginResp resp = (LoginResp) response;
        if (resp.isSuccess()) {
            String username = resp.getUserinfo().getUsername();
            String usertoken = resp.getUserinfo().getUsertoken();
            AccountService.getInstance().signout(username, usertoken).subscribe(new QQLoginFinalSubscriber(helper));
        } else {
            helper.listener.onAuthFailed();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        helper.listener.onAuthFailed();
    }
}
