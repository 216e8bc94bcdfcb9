/*
 * Login result listener that only keeps a LoginManager reference and declares no methods itself.
 */
package app.login;

import app.feature.account.listener.LoginResultListener;

public class LoginCallbackAdapter implements LoginResultListener {

    public final LoginManager loginManager;
    public LoginCallbackAdapter(LoginManager loginManager) {
        this.loginManager = loginManager;
    }
}
