/*
 * Builds URL-encoded form bodies from alternating name/value arguments, POSTs them over
 * HttpURLConnection and returns the response text. Each public sender fixes an endpoint path and a
 * field list, and passes its adsAnalysisMode flag, which picks the test or live host from the
 * shared UrlManager. The calls block on the network, so they must run off the main thread. Every
 * failure, a non-200 status included, reaches the caller as an exception.
 */
package com.solnero.sensors.net;

import android.content.Context;

import com.solnero.sensors.SensorsTrackerFactory;
import com.solnero.sensors.UrlManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/** Ad-attribution and area requests of the analytics layer, sent as form POSTs to the UrlManager's ad host. */
public class SensorsHttpRequest {
    /**
     * Set from outside before sendOCPC is called; it is sent as product_id, and a null value goes
     * out as an empty string.
     */
    public static String productId;

    public static String sendOCPC(Context context, String hd_app_platform, String imei, String oaid, String android_id,
                                  String hd_event_type, String hd_app_id, String distinct_id, Float price,
                                  String hd_app_store, String hd_app_version, boolean adsAnalysisMode, int lowcost_pay) throws Exception {
        // Fields go into the body in this argument order. price and lowcost_pay are turned to text
        // with String.valueOf, so 9.9f is sent as 9.9 and 1 as 1.
        return post(adsAnalysisMode, "/ocpc/activity", "hd_app_platform", hd_app_platform, "imei", imei, "oaid", oaid,
                "android_id", android_id, "hd_event_type", hd_event_type, "hd_app_id", hd_app_id, "distinct_id", distinct_id,
                "price", price, "hd_app_store", hd_app_store, "hd_app_version", hd_app_version, "lowcost_pay", lowcost_pay,
                "product_id", productId);
    }

    public static String sendAreaDatas() throws Exception {
        // Uses the live host with an empty body. optString returns "" when the reply has no area
        // member, and a reply that isn't JSON throws JSONException.
        return new JSONObject(post(false, "/common/get_area")).optString("area");
    }

    /**
     * The three per-platform senders take their parameters in different orders, with oaid and
     * android_id in different positions, so each call must match its own signature. hd_event_type
     * is an int here and is sent as decimal text.
     */
    public static String sendBaiduFromPost(String hd_app_id, String app_version, String hd_app_store, int hd_event_type,
                                           String imei, String android_id, String paidAmount, String oaid, boolean adsAnalysisMode) throws Exception {
        return post(adsAnalysisMode, "/ocpc/baidu", "hd_app_id", hd_app_id, "app_version", app_version, "hd_app_store", hd_app_store,
                "hd_event_type", hd_event_type, "imei", imei, "android_id", android_id, "paid_amount", paidAmount, "oaid", oaid);
    }

    public static String sendTouTiaoFromPost(String hd_app_id, String app_version, String hd_app_store, int hd_event_type,
                                             String imei, String oaid, String android_id, String paidAmount, boolean adsAnalysisMode) throws Exception {
        return post(adsAnalysisMode, "/ocpc/toutiao", "hd_app_id", hd_app_id, "app_version", app_version, "hd_app_store", hd_app_store,
                "hd_event_type", hd_event_type, "imei", imei, "oaid", oaid, "android_id", android_id, "paid_amount", paidAmount);
    }

    public static String sendKuaiShouFromPost(String hd_app_id, String app_version, String hd_app_store, int hd_event_type,
                                              String imei, String paidAmount, String oaid, boolean adsAnalysisMode) throws Exception {
        return post(adsAnalysisMode, "/ocpc/kuaishou", "hd_app_id", hd_app_id, "app_version", app_version, "hd_app_store", hd_app_store,
                "hd_event_type", hd_event_type, "imei", imei, "paid_amount", paidAmount, "oaid", oaid);
    }

    /**
     * params must alternate name and value and have an even count, or params[i + 1] runs past the
     * end. Names are sent as given and only values are encoded, so ("a", "x y", "b", null) gives
     * a=x+y&b=.
     */
    private static String post(boolean test, String path, Object... params) throws Exception {
        UrlManager urls = SensorsTrackerFactory.getUrlManager();
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1] == null ? "" : String.valueOf(params[i + 1]), "UTF-8"));
        }
        // The flag chooses adTestUrl or adUrl, and the path is then appended to it.
        HttpURLConnection conn = (HttpURLConnection) new URL((test ? urls.adTestUrl : urls.adUrl) + path).openConnection();
        // Both timeouts are 10 seconds, so a stalled host fails the call with
        // SocketTimeoutException instead of blocking.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200, other 2xx codes included, throws before the body is read.
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new java.io.IOException("HTTP " + conn.getResponseCode() + " from " + path);
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // read returns -1 at end of stream, which ends the loop. Chunks of up to 4096 bytes
            // are collected before decoding, so a multi-byte UTF-8 character split across two
            // reads still decodes correctly.
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            return buf.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
