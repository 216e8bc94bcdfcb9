/*
 * Shared code and message fields; isSuccess holds only for code 10000, so an unset code of 0
 * fails.
 */
package com.garsalix.capture.new_model.http.lp.bean;

public class BaseResp {
    public int code;
    public String message;

    public boolean isSuccess() {
        return code == 10000;
    }
}
