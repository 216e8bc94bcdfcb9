/*
 * Process-wide static settings with no locking, each field keeping the last value set for the life
 * of the process. The strings and the login type start as null, the theme color starts as white,
 * and the time difference starts at zero.
 */
package com.hd.rectificationlib.config;

import android.graphics.Color;

/** Settings of the rectification module, filled by RectificationConfig and read by its requests. */
public class AppConfig {
    /**
     * These are null until set, and ProjectUtil.initParam puts deviceid and productinfo into every
     * signed parameter map.
     */
    private static String deviceid, productinfo, userToken, account, baseUrl;
    private static RectificationConfig.LoginType loginType;
    private static int themeColor = Color.WHITE;
    /**
     * ProjectUtil adds this to the local seconds when it stamps requests, so while it stays at
     * zero the plain local time is sent.
     */
    private static long timeDifference;

    public static String getDeviceid() { return deviceid; }
    public static void setDeviceid(String v) { deviceid = v; }
    public static String getProductinfo() { return productinfo; }
    public static void setProductinfo(String v) { productinfo = v; }
    public static String getUserToken() { return userToken; }
    public static void setUserToken(String v) { userToken = v; }
    public static String getAccount() { return account; }
    public static void setAccount(String v) { account = v; }
    public static String getBaseUrl() { return baseUrl; }
    public static void setBaseUrl(String v) { baseUrl = v; }
    public static RectificationConfig.LoginType getLoginType() { return loginType; }
    public static void setLoginType(RectificationConfig.LoginType v) { loginType = v; }
    public static int getThemeColor() { return themeColor; }
    public static void setThemeColor(int v) { themeColor = v; }
    /** Server time minus local time, in seconds. */
    public static long getTimeDifference() { return timeDifference; }
    public static void setTimeDifference(long v) { timeDifference = v; }
}
