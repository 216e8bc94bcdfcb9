/*
 * Request to bind a phone to an existing account; it has no setters, so its public fields are
 * assigned directly.
 */
package com.bravotra.loginandpaylib.entity.request;

/**
 * virtualactbind
 */
public class PhoneBindRequestBean extends BaseRequest {
    public String account;
    public String usertoken;
    public String phone;
    public String smscode;
    public String imgkey;
    public String imgcode;
}
