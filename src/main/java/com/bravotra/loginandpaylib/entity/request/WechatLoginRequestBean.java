/*
 * Request holding the single WeChat authorization code, which BaseWXEntryActivity fills in before
 * sending.
 */
package com.bravotra.loginandpaylib.entity.request;

/**
 * loginappwechat: code 为微信授权返回的 code
 */
public class WechatLoginRequestBean extends BaseRequest {
    public String code;

    public void setCode(String code) {
        this.code = code;
    }
}
