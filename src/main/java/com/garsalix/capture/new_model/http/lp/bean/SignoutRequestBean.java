/*
 * Builds the signed body of a sign-out request from the account, the user token and the inherited
 * device fields.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.garsalix.capture.new_model.http.lp.utils.MD5Utils;

import java.util.HashMap;

public class SignoutRequestBean extends RequestBean {
    public String account;
    public String usertoken;

    /**
     * Call this after setAccount and setUsertoken. datasign is an MD5 of the five current values,
     * and the setters do not recompute it.
     */
    public void buildDataSign() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("productinfo", productinfo);
        map.put("deviceid", deviceid);
        map.put("timestamp", timestamp);
        map.put("usertoken", usertoken);
        String json = MD5Utils.appendArgumentMapToMd5String(map);
        datasign = MD5Utils.md5(json);
    }

    public void setAccount(String account) {
        this.account = account;
    }


    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }
}
