/*
 * Builds the signed parameter map sent with module requests, and throttles rapid clicks through
 * one shared timestamp.
 */
package com.hd.rectificationlib.util;

import com.hd.rectificationlib.config.AppConfig;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/** Request parameters and click throttling of the rectification module. */
public class ProjectUtil {
    private static long lastClick;

    /** Adds deviceid, productinfo and the server-adjusted timestamp, then datasign: MD5 of the sorted k=v pairs joined by '&'. */
    public static Map<String, String> initParam(Map<String, String> map) {
        // The TreeMap copy leaves the caller's map untouched and sorts the keys, so the signed
        // string does not depend on insertion order.
        TreeMap<String, String> params = new TreeMap<>(map);
        params.put("deviceid", AppConfig.getDeviceid());
        params.put("productinfo", AppConfig.getProductinfo());
        // This is server-adjusted seconds: a local time of 1000 s with a difference of 5 gives
        // 1005.
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000 + AppConfig.getTimeDifference()));
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        // datasign is added after the string is built, so it is not part of what it signs.
        params.put("datasign", md5(sb.toString()));
        return params;
    }

    /** False for a click within 1 s of the previous accepted one. */
    public static boolean isNotFastClick() {
        long now = System.currentTimeMillis();
        // One timestamp is shared by all callers and only accepted clicks move it, so clicks at t,
        // t+800 and t+1200 ms give true, false and true.
        if (now - lastClick < 1000) return false;
        lastClick = now;
        return true;
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            // %032x keeps leading zeros, so the hash is always 32 hex characters.
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
