/*
 * Request for the channel report, carrying device and app identity: Android ID, app id, platform
 * number, device model, OAID and version. Strings that are never set stay null, and
 * hd_app_platform stays 0.
 */
package com.bravotra.loginandpaylib.entity.request;

/**
 * 推广渠道上报
 */
public class ChannelRequestBean extends BaseRequest {
    public String android_id;
    public String hd_app_id;
    public int hd_app_platform;
    public String model;
    public String oaid;
    public String version;

    public void setAndroid_id(String android_id) {
        this.android_id = android_id;
    }

    public void setHd_app_id(String hd_app_id) {
        this.hd_app_id = hd_app_id;
    }

    public void setHd_app_platform(int hd_app_platform) {
        this.hd_app_platform = hd_app_platform;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
