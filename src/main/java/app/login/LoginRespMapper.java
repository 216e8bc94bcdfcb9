/*
 * Passes a successful login response on unchanged by wrapping it in a LoginRespSource observable;
 * an unsuccessful one is replaced by a guest registration that honours showError.
 */
package app.login;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

import app.network.service.AccountService;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class LoginRespMapper implements Function {

    public final boolean showError;

    public LoginRespMapper(LoginManager loginManager, boolean showError) {
        this.showError = showError;
    }

    @Override
    public Object apply(Object o) throws Exception {
        LoginResp resp = (LoginResp) o;
        if (resp.isSuccess()) {
            return Observable.create(new LoginRespSource(this, resp));
        } else {
            return AccountService.getInstance().registerVirtual(showError);
        }
    }
}
