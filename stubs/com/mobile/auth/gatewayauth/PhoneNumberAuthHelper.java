// Stand-in for the carrier one-key login SDK's PhoneNumberAuthHelper: no carrier gateway is reachable
// here, so getLoginToken answers that one-key login is unavailable (code 600008) and the app falls
// back to phone login, unless a test has set a token with setTestToken (then code 600000).
package com.mobile.auth.gatewayauth;

import android.content.Context;

import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    private static volatile String testToken;
    private TokenResultListener authListener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        authListener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    /** Test hook: the token the next getLoginToken calls deliver; null restores "unavailable". */
    public static void setTestToken(String token) {
        testToken = token;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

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

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }
}
