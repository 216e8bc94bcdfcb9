/*
 * Two int result codes: 1 means success and -1 means failure.
 */
package com.garsalix.capture.new_model.http.lp.bean;

public class PayErrorCode {
    public static final int SUCCESS = 1;
    public static final int FAILED = -1;
}
