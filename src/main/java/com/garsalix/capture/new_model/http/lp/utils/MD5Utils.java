/*
 * Both static methods delegate unchanged to AppUtils2, so any change to the signing recipe happens
 * there, not in this class.
 */
package com.garsalix.capture.new_model.http.lp.utils;

import java.util.Map;

import app.util.AppUtils2;

/**
 * Request signing: the same recipe as the login library (sorted k=v joined by '&', salt, MD5).
 */
public class MD5Utils {
    public static String md5(String s) {
        return AppUtils2.md5(s);
    }

    public static String appendArgumentMapToMd5String(Map<String, Object> map) {
        return AppUtils2.buildSignString(map);
    }
}
