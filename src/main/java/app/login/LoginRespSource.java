/*
 * Observable source that emits the held login response with onNext to each subscriber, letting
 * LoginRespMapper return an already-received response as an observable.
 */
package app.login;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class LoginRespSource implements ObservableOnSubscribe<LoginResp> {

    public final LoginResp resp;

    public LoginRespSource(LoginRespMapper loginRespMapper, LoginResp resp) {
        this.resp = resp;
    }

    @Override
    public void subscribe(ObservableEmitter<LoginResp> emitter) throws Exception {
        emitter.onNext(resp);
    }
}
