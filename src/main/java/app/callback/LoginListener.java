/*
 * Login outcome callback keyed by LoginType; implementers may skip onLoginError, whose default
 * does nothing.
 */
package app.callback;

import app.pay.config.LoginType;

public interface LoginListener {
    void onLoginResult(LoginType type, Boolean success);

    default void onLoginError(LoginType loginType) {
    }
}
