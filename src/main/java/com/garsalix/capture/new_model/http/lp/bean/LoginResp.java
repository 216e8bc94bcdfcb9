/*
 * Login response carrying a UserInfo and a VipLimit on top of BaseResp; both stay null until a
 * parser or their setters fill them.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.bravotra.loginandpaylib.entity.response.UserInfo;

/**
 * 登录加速接口
 */
public class LoginResp extends BaseResp {

    /**
     * 用户账号信息
     */
    public UserInfo userinfo;

    /**
     * 会员信息
     */
    public VipLimit vip_limit;

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public VipLimit getVip_limit() {
        return vip_limit;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }

    public void setVip_limit(VipLimit vip_limit) {
        this.vip_limit = vip_limit;
    }

    /**
     * Prints only userinfo; vip_limit and the inherited fields are not included.
     */
    @Override
    public String toString() {
        return "LoginResp{" +
                "userinfo=" + userinfo +
                '}';
    }
}
