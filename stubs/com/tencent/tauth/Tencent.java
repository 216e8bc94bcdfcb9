// Stand-in for the QQ SDK's Tencent entry: holds the app id, open id and token; sign-in goes
// through QQAuth's stand-in, which reports the QQ app as absent (cancel).
package com.tencent.tauth;

import android.content.Context;

import com.tencent.connect.auth.QQAuth;

public class Tencent {
    public final QQAuth qqAuth;

    private Tencent(String appId) {
        qqAuth = new QQAuth(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
    }

    public static void logApiCall(String api, Object... args) {
    }

    public void setOpenId(String openId) {
        qqAuth.qqToken.openId = openId;
    }

    public void setAccessToken(String token, String expiresIn) {
        // expiresIn is dropped here, whereas the QQ SDK keeps the token's expiry.
        qqAuth.qqToken.accessToken = token;
    }
}
