/*
 * Request for loginaccelerate with an access token and a showvip flag that stays 0 unless
 * setShowvip is called.
 */
package com.bravotra.loginandpaylib.entity.request;

/**
 * loginaccelerate
 */
public class LoginAccelerateRequestBean extends BaseRequest {
    public String accesstoken;
    public int showvip;

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setShowvip(int showvip) {
        this.showvip = showvip;
    }
}
