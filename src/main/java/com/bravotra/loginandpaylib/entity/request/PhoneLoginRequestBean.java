/*
 * Phone login request; PhoneLoginActivity leaves imgkey and imgcode null unless the image-code
 * path is in use.
 */
package com.bravotra.loginandpaylib.entity.request;

/**
 * loginquick / safloginquick
 */
public class PhoneLoginRequestBean extends BaseRequest {
    public String phone;
    public String smscode;
    public String imgkey;
    public String imgcode;
    public int showvip;
}
