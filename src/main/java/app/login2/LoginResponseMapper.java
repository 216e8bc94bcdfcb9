/*
 * Chains after the account-bind request and turns each LoginResp into the next stream the
 * subscriber will see.
 */
package app.login2;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

import app.network.service.AccountService;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class LoginResponseMapper implements Function<LoginResp, ObservableSource<LoginResp>> {

    public LoginResponseMapper(OneKeyLoginHelper helper) {
    }

    @Override
    public ObservableSource<LoginResp> apply(LoginResp response) throws Exception {
        ObservableSource<LoginResp> source;
        // On success the chain switches to AccountService's signout stream for the returned user
        // name and user token; otherwise it switches to LoginErrorSource, which fails at once.
        if (response.isSuccess()) {
            String realUserName = response.getUserinfo().getUsername();
            String accessToken = response.getUserinfo().getUsertoken();
            source = AccountService.getInstance().signout(realUserName, accessToken);
        } else {
            source = Observable.create(new LoginErrorSource(this));
        }
        return source;
    }
}
