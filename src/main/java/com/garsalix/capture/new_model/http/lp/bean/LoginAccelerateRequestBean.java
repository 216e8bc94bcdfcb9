/*
 * Login request that adds accesstoken and the showvip flag to the inherited fields and signs all
 * five.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.garsalix.capture.new_model.http.lp.utils.MD5Utils;

import java.util.HashMap;

/**
 * 登录加速接口
 */
public class LoginAccelerateRequestBean extends RequestBean {

    public String accesstoken;
    public int showvip;//是否返回会员信息 是否要在返回结果中包含vip_limit参数，
    // 1为需要，0为不需要。

    public void buildDataSign() {
        // showvip goes in as a boxed Integer; left unset, it signs and sends 0.
        HashMap<String, Object> map = new HashMap<>();
        map.put("productinfo", productinfo);
        map.put("deviceid", deviceid);
        map.put("timestamp", timestamp);
        map.put("accesstoken", accesstoken);
        map.put("showvip", showvip);
        String md5sign = MD5Utils.appendArgumentMapToMd5String(map);
        this.datasign = MD5Utils.md5(md5sign);
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setShowvip(int showvip) {
        this.showvip = showvip;
    }

}
