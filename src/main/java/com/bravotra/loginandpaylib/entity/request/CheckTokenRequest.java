/*
 * Request for checktoken pairing an account name with its user token; both stay null until set.
 */
package com.bravotra.loginandpaylib.entity.request;

/**
 * checktoken
 */
public class CheckTokenRequest extends BaseRequest {
    public String account;
    public String usertoken;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }
}
