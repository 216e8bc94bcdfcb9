/*
 * Process-wide singleton around DeviceIdentifier: init must run once with a context before
 * getAndroidId can return a value.
 */
package com.garsalix.capture.new_model.http.lp.utils;

import android.content.Context;

import app.device.DeviceIdentifier;

/**
 * The device id sent with requests, from DeviceIdentifier; null until init has run.
 */
public class DeviceIdUtil {
    private static final DeviceIdUtil INSTANCE = new DeviceIdUtil();

    public static DeviceIdUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // The new object is not kept; getAndroidId reads only the static
        // DeviceIdentifier.androidId.
        new DeviceIdentifier(context);
    }

    public String getAndroidId() {
        return DeviceIdentifier.androidId;
    }
}
