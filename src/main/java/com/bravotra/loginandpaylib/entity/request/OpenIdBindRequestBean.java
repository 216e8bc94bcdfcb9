/*
 * Request that binds a third-party openid, along with its nickname and avatar, to the account
 * identified by usertoken.
 */
package com.bravotra.loginandpaylib.entity.request;

/**
 * virtualactbindopenid: accounttype 3 微信, 4 QQ
 */
public class OpenIdBindRequestBean extends BaseRequest {
    public String usertoken;
    public String openid;
    public int accounttype;
    public String nickname;
    public String headportrait;

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    /**
     * accounttype selects the provider; if it is never set it stays 0, which matches neither
     * provider code.
     */
    public void setAccounttype(int accounttype) {
        this.accounttype = accounttype;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHeadportrait(String headportrait) {
        this.headportrait = headportrait;
    }
}
