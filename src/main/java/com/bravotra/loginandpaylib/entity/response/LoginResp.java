/*
 * Login reply that adds the account record, userinfo, to the shared code and message.
 */
package com.bravotra.loginandpaylib.entity.response;

public class LoginResp extends BaseResponse {
    public UserInfo userinfo;

    public UserInfo getUserinfo() {
        return userinfo;
    }
}
