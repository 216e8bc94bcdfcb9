/*
 * Response that adds the account's UserInfo to the BaseResp fields; userinfo stays null until a
 * parser or setUserinfo fills it.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.bravotra.loginandpaylib.entity.response.UserInfo;

/**
 * 绑定加速接口
 */
public class BindAccelerateResp extends BaseResp {

    /**
     * 用户账号信息
     */
    public UserInfo userinfo;

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }
}
