/*
 * Request for payorderstate naming an account and the order number whose state the server reports.
 */
package com.bravotra.loginandpaylib.entity.request;

/**
 * payorderstate
 */
public class PayorderstateRequest extends BaseRequest {
    public String account;
    public String orderno;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
}
