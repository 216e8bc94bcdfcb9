/*
 * Network config that reads the base URL and headers from the login manager's state on every call,
 * so later changes to that state show up on the next call.
 */
package app.login;

import java.util.Map;

import netlib.client.NetConfig;

/**
 * Network settings taken from the login manager's config: base URL and extra headers.
 */
public class AppNetConfig extends NetConfig {
    public final LoginManager loginManager;

    public AppNetConfig(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public String getBaseUrl() {
        return loginManager.loginState.baseUrl;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The state's own map is returned, not a copy.
        return loginManager.loginState.extraParams;
    }
}
