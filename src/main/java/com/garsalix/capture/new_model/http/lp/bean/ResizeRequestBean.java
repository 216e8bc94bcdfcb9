/*
 * Carries the fields of a signed photo-resize request and computes datasign from them together
 * with the inherited productinfo, deviceid and timestamp.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.garsalix.capture.new_model.http.lp.utils.MD5Utils;

import java.util.HashMap;

public class ResizeRequestBean extends RequestBean {

    public String account;
    public String usertoken;
    public String photo_spec;
    public int source_id;

    /**
     * Call this after every setter and after the inherited fields are filled. datasign is a
     * one-time MD5 over the current values, so any later change leaves it stale.
     */
    public void buildDataSign() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productinfo", productinfo);
        map.put("deviceid", deviceid);
        map.put("timestamp", timestamp);
        map.put("account", account);
        map.put("usertoken", usertoken);
        map.put("source_id", source_id);
        map.put("photo_spec", photo_spec);
        String json = MD5Utils.appendArgumentMapToMd5String(map);
        datasign = MD5Utils.md5(json);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public void setPhoto_spec(String photo_spec) {
        this.photo_spec = photo_spec;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }
}
