package com.bravotra.loginandpaylib.entity.response;

/**
 * 图形验证码
 */
public class VerifyImageResp extends BaseResponse {
    public String imgkey;
    public String imgdata; // base64 PNG
}
