/*
 * SMS code request; PhoneLoginActivity fills imgkey and imgcode only for the safe variant.
 */
package com.bravotra.loginandpaylib.entity.request;

/**
 * smsverify / safsmsverify
 */
public class SmsRequestBean extends BaseRequest {
    public String phone;
    public String imgkey;
    public String imgcode;
}
