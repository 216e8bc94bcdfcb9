// Stand-in for the QQ SDK's QQAuth: its agent finds no QQ app to sign in with and reports a cancel.
package com.tencent.connect.auth;

import android.app.Activity;

import com.tencent.tauth.IUiListener;

public class QQAuth {
    public final QQToken qqToken;
    public final AuthAgent authAgent = new AuthAgent();

    public QQAuth(String appId) {
        qqToken = new QQToken(appId);
    }

    public static class AuthAgent {
        public int doLogin(Activity activity, String scope, IUiListener listener, boolean qrcode,
                           Object fragment, boolean forceQr, Object extra) {
            listener.onCancel();
            return -1;
        }
    }
}
