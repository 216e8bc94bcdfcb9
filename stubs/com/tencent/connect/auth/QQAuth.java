// Stand-in for the QQ SDK's QQAuth: its agent finds no QQ app to sign in with and reports a cancel,
// unless a test has set a result with setTestResult (then the sign-in answers it, and so does the
// user-info call of com.tencent.connect.UserInfo).
package com.tencent.connect.auth;

import android.app.Activity;

import com.tencent.tauth.IUiListener;

import org.json.JSONObject;

public class QQAuth {
    static volatile JSONObject testLogin, testUser;
    public final QQToken qqToken;
    public final AuthAgent authAgent = new AuthAgent();

    public QQAuth(String appId) {
        qqToken = new QQToken(appId);
    }

    /** Test hook: the QQ account the next sign-ins answer with; a null openid restores "cancel". */
    public static void setTestResult(String openid, String accessToken, String expiresIn, String nickname, String figureUrl) throws Exception {
        testLogin = openid == null ? null : new JSONObject().put("openid", openid).put("access_token", accessToken).put("expires_in", expiresIn);
        testUser = openid == null ? null : new JSONObject().put("nickname", nickname).put("figureurl_qq_2", figureUrl);
    }

    /** The user info the stand-in's user-info call answers, or null for "cancel". */
    public static JSONObject testUser() {
        return testUser;
    }

    public static class AuthAgent {
        /**
         * Answers synchronously and ignores every argument but the listener.
         */
        public int doLogin(Activity activity, String scope, IUiListener listener, boolean qrcode,
                           Object fragment, boolean forceQr, Object extra) {
            if (testLogin == null) {
                listener.onCancel();
                return -1;
            }
            listener.onComplete(testLogin);
            return 0;
        }
    }
}
