/*
 * Requests a page of sizes, signing tab and page_size together with the inherited product, device
 * and timestamp fields.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.garsalix.capture.new_model.http.lp.utils.MD5Utils;

import java.util.HashMap;

public class SizeRequestBean extends RequestBean {

    public int tab;
    public int page_size;

    /**
     * Both ints default to 0 if their setters are skipped, and 0 is then the value that gets
     * signed.
     */
    public void buildDataSign() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productinfo", productinfo);
        map.put("deviceid", deviceid);
        map.put("timestamp", timestamp);
        map.put("tab", tab);
        map.put("page_size", page_size);
        String json = MD5Utils.appendArgumentMapToMd5String(map);
        datasign = MD5Utils.md5(json);
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

}
