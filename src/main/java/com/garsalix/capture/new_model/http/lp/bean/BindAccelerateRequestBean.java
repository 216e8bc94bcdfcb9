/*
 * Request body that adds accesstoken and usertoken to the inherited productinfo, deviceid and
 * timestamp, and signs all five together.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.garsalix.capture.new_model.http.lp.utils.MD5Utils;

import java.util.HashMap;

/**
 * 绑定加速接口
 */
public class BindAccelerateRequestBean extends RequestBean {

    public String accesstoken;
    public String usertoken;//用户ID

    /**
     * MD5Utils joins the five-entry map into one string, and the MD5 of that string becomes
     * datasign. Both setters must run first, because later changes are not reflected in the
     * signature.
     */
    public void buildDataSign() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productinfo", productinfo);
        map.put("deviceid", deviceid);
        map.put("usertoken", usertoken);
        map.put("timestamp", timestamp);
        map.put("accesstoken", accesstoken);
        String md5sign = MD5Utils.appendArgumentMapToMd5String(map);
        this.datasign = MD5Utils.md5(md5sign);
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }
}
