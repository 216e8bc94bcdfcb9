/*
 * Holds a login type, head URL and nickname set once in the constructor; the fields are final and
 * public, so the getters are a second way to read the same values.
 */
package com.bravotra.loginandpaylib.entity.local;

import app.pay.config.LoginType;

public class LastLoginMsg {
    public final LoginType loginType;
    public final String headUrl;
    public final String nickName;

    public LastLoginMsg(LoginType loginType, String headUrl, String nickName) {
        this.loginType = loginType;
        this.headUrl = headUrl;
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public String getNickName() {
        return nickName;
    }
}
