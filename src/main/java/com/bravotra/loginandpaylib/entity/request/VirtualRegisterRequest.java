/*
 * Request for virtualactregister that adds only a device type string to BaseRequest.
 */
package com.bravotra.loginandpaylib.entity.request;

/**
 * virtualactregister
 */
public class VirtualRegisterRequest extends BaseRequest {
    public String devicetype;

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }
}
