/*
 * Base for signed requests: productinfo defaults to Product.PRODUCT_INFO, and deviceid and
 * timestamp are captured in the constructor. buildDataSign must run after every field is set,
 * because it fixes datasign from the values present at that moment.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.garsalix.capture.new_model.http.lp.utils.DeviceIdUtil;
import com.garsalix.capture.new_model.http.lp.utils.MD5Utils;
import com.garsalix.capture.new_model.http.lp.utils.TimeStampUtil;

import java.util.HashMap;
import java.util.Map;

public class RequestBean {
    public String productinfo = Product.PRODUCT_INFO;
    /**
     * 设备唯一id：只允许字母、数字、-、_，识别设备。
     */
    public String deviceid;
    public long timestamp;
    public String datasign;

    /**
     * The timestamp is taken when the bean is built, so a bean reused later still sends its
     * creation time.
     */
    public RequestBean() {
        this.deviceid = DeviceIdUtil.getInstance().getAndroidId();
        this.timestamp = TimeStampUtil.getServiceTime();
    }

    /**
     * Adds the three base keys to a caller's map, overwriting any entries already stored under
     * those keys.
     */
    public void appendMapData(Map<String, Object> map) {
        map.put("productinfo", productinfo);
        map.put("deviceid", deviceid);
        map.put("timestamp", timestamp);
    }

    /**
     * Signs the three base fields; subclasses that send more fields override this.
     */
    public void buildDataSign() {
        Map<String, Object> map = new HashMap<>();
        appendMapData(map);
        datasign = generateSignData(map);
    }

    /**
     * MD5Utils joins the map into one string, and this returns the MD5 of that string;
     * buildDataSign stores the result as datasign.
     */
    public static String generateSignData(Map<String, Object> map) {
        String md5sign = MD5Utils.appendArgumentMapToMd5String(map);
        return MD5Utils.md5(md5sign);
    }
}
