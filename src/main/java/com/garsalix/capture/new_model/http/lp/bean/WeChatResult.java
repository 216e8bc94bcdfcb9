/*
 * Holds one pay outcome; type and errCode have getters that return them unchanged, and errMsg is
 * read directly.
 */
package com.garsalix.capture.new_model.http.lp.bean;

/**
 * 微信支付结果，经 RxBus 发给下单页面; type 5 为支付，errCode 0 成功, -1 失败, -2 取消。
 */
public class WeChatResult {
    public int type;
    public int errCode;
    public String errMsg;

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }
}
