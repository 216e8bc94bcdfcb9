/*
 * Request for bindaccelerate carrying an access token and a user token; both stay null until their
 * setters run.
 */
package com.bravotra.loginandpaylib.entity.request;

/**
 * bindaccelerate
 */
public class BindAccelerateRequestBean extends BaseRequest {
    public String accesstoken;
    public String usertoken;

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }
}
