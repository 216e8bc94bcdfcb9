// Stand-in for the carrier one-key login SDK's PhoneNumberAuthHelper: no carrier gateway is reachable
// here, so getLoginToken answers that one-key login is unavailable (code 600008) and the app falls
// back to phone login, unless a test has set a token with setTestToken (then code 600000). What the app
// registers (page click and activity-result listeners, custom layout) is kept in public fields, so a
// test can press the page's buttons through them.
package com.mobile.auth.gatewayauth;

import android.content.Context;

import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    private static volatile String testToken;
    private TokenResultListener authListener;
    public AuthUIControlClickListener uiClickListener;
    public ActivityResultListener activityResultListener;
    public AuthRegisterXmlConfig xmlConfig;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        authListener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        // A new helper per call, unlike the SDK's getInstance, which hands back one shared helper.
        return new PhoneNumberAuthHelper(listener);
    }

    /** Test hook: the token the next getLoginToken calls deliver; null restores "unavailable". */
    public static void setTestToken(String token) {
        testToken = token;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    /**
     * Answers at once on the calling thread and ignores timeout, whereas the SDK first opens its
     * auth page.
     */
    public void getLoginToken(Context context, int timeout) {
        if (authListener == null) {
            return;
        }
        try {
            JSONObject ret = new JSONObject();
            if (testToken != null) {
                ret.put("code", "600000").put("token", testToken);
                authListener.onTokenSuccess(ret.toString());
            } else {
                ret.put("code", "600008").put("msg", "one-key login unavailable");
                authListener.onTokenFailed(ret.toString());
            }
        } catch (Exception ignored) {
        }
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        activityResultListener = listener;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    /** Pre-fetch of the number: succeeds only while a test token is set. */
    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        if (testToken != null) listener.onTokenSuccess("stand-in");
        else listener.onTokenFailed("stand-in", "one-key login unavailable");
    }

    /**
     * Does nothing here, whereas the SDK closes its auth page.
     */
    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }
}
