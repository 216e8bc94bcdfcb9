/*
 * Shared reply fields: a reply succeeds only when code is exactly 10000, and any other code counts
 * as failure.
 */
package com.bravotra.loginandpaylib.entity.response;

public class BaseResponse {
    public int code;
    public String message;

    public boolean isSuccess() {
        return code == 10000;
    }

    public int getCode() {
        return code;
    }
}
