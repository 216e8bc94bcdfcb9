/*
 * Plain response with a paypack string and an int code; unlike the other responses here, it does
 * not extend BaseResp.
 */
package com.garsalix.capture.new_model.http.lp.bean;

public class PaySubscribeResp {
    public String paypack;
    public int code;

    public int getCode() {
        return code;
    }

    public String getPaypack() {
        return paypack;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setPaypack(String paypack) {
        this.paypack = paypack;
    }
}
