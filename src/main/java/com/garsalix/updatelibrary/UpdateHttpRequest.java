/*
 * Posts a form-encoded update check and returns the response body as text. The body is built, the
 * test or production URL is chosen, 15 s timeouts are applied and the body is written. Any status
 * other than 200 gives null; otherwise the whole body is read as UTF-8. Network failures and a
 * null hd_app_id or app_version throw to the caller, while a null channel is sent as empty.
 */
package com.garsalix.updatelibrary;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Asks the update server whether a newer build exists; the answer is its JSON text. */
public class UpdateHttpRequest {

    public static String checkUpdateFromPost(String hd_app_id, String app_version, boolean isTestMode,
                                             String SensorsChannelValue) throws Exception {
        // Each value is URL-encoded as UTF-8, e.g. "1.2 beta" becomes "1.2+beta".
        String body = "hd_app_id=" + URLEncoder.encode(hd_app_id, "UTF-8")
                + "&app_version=" + URLEncoder.encode(app_version, "UTF-8")
                + "&channel=" + URLEncoder.encode(SensorsChannelValue == null ? "" : SensorsChannelValue, "UTF-8");
        HttpURLConnection conn = (HttpURLConnection) new URL(isTestMode ? UpdateUtil.SERVICE_URL_TEST : UpdateUtil.SERVICE_URL).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(15000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Only 200 is accepted; any other code, including another 2xx, returns null.
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            return null;
        }
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // Reads until the stream reports no bytes left, collecting everything in memory.
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
            // Decoded as UTF-8 whatever charset the response declares.
            return buf.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
