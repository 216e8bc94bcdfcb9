/*
 * Carries the WeChat Pay fields that WeChatPayUtil.requestWeChatPay copies one by one into a
 * PayReq.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数 (payapporder 的 payappurl)。
 */
public class WeChatPayParams {
    public String appid;
    public String partnerid;
    public String prepayid;
    /**
     * The JSON key package is a Java keyword, so Gson binds it to packageValue through this
     * annotation.
     */
    @SerializedName("package")
    public String packageValue;
    public String noncestr;
    public long timestamp;
    public String sign;
}
