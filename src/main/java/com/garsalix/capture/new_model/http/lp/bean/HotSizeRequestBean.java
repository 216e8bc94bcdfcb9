/*
 * Request with no fields of its own; it signs only productinfo, deviceid and timestamp.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.garsalix.capture.new_model.http.lp.utils.MD5Utils;

import java.util.HashMap;

/**
 * 获取热门尺寸接口
 */
public class HotSizeRequestBean extends RequestBean {

    /**
     * Builds the same three keys and values as RequestBean.appendMapData, so the result equals the
     * inherited buildDataSign.
     */
    public void buildDataSign() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productinfo", productinfo);
        map.put("deviceid", deviceid);
        map.put("timestamp", timestamp);
        String md5sign = MD5Utils.appendArgumentMapToMd5String(map);
        this.datasign = MD5Utils.md5(md5sign);
    }

}
