/*
 * Request carrying an account name and its user token, both null until their setters run.
 */
package com.bravotra.loginandpaylib.entity.request;

/**
 * memprofile
 */
public class SignoutRequestBean extends BaseRequest {
    public String account;
    public String usertoken;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }
}
