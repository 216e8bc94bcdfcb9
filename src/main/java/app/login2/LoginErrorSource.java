/*
 * Observable source that, on each subscription, signals an error made from a bare Throwable and
 * emits no items; LoginResponseMapper uses it for unsuccessful responses.
 */
package app.login2;

import com.bravotra.loginandpaylib.entity.response.LoginResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class LoginErrorSource implements ObservableOnSubscribe<LoginResp> {
    public LoginErrorSource(LoginResponseMapper mapper) {
    }

    @Override
    public void subscribe(ObservableEmitter<LoginResp> emitter) throws Exception {
        emitter.onError(new Throwable());
    }
}
