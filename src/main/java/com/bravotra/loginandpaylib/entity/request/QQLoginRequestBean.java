/*
 * Request for loginappqq carrying the QQ openid, nickname and avatar; showvip stays 0 until
 * setShowvip runs.
 */
package com.bravotra.loginandpaylib.entity.request;

/**
 * loginappqq
 */
public class QQLoginRequestBean extends BaseRequest {
    public String openid;
    public String nickname;
    public String headportrait;
    public int showvip;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setHeadportrait(String headportrait) {
        this.headportrait = headportrait;
    }

    public void setShowvip(int showvip) {
        this.showvip = showvip;
    }
}
