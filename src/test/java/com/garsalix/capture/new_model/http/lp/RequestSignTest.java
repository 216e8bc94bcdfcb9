/*
 * Pins the signing recipe shared by both request stacks and checks each stack against it. recipe
 * is the reference implementation. One test signs a SignoutRequestBean directly. The other sends a
 * form POST through ParamsInterceptor, captures the JSON body it produced, and recomputes the sign
 * from that body. setUp installs the preferences and the fixed android id that both stacks read.
 */
package com.garsalix.capture.new_model.http.lp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.garsalix.capture.new_model.http.lp.bean.SignoutRequestBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import app.device.DeviceIdentifier;
import app.util.AppUtils2;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/** datasign = md5hex(sorted "k=v" joined by "&", nulls skipped, then the salt), in both request stacks. */
@RunWith(RobolectricTestRunner.class)
public class RequestSignTest {

    /**
     * Public so the login library's test can check its own beans against the same recipe. Example:
     * {b=2, a=1, c=null} becomes "a=1&b=2" followed by the salt, and that string is hashed.
     */
    public static String recipe(Map<String, ?> params) throws Exception {
        StringBuilder sb = new StringBuilder();
        // TreeMap sorts keys in natural String order, so the order of the input map never matters.
        for (Map.Entry<String, ?> e : new TreeMap<>(params).entrySet()) {
            // A null value drops the whole pair, key included; an empty string is still signed as
            // "key=".
            if (e.getValue() == null) continue;
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        sb.append("SIGN_SALT_PLACEHOLDER");
        byte[] d = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes());
        // %032x left-pads with zeros, so a digest whose first bytes are zero still gives 32 hex
        // digits.
        return String.format("%032x", new BigInteger(1, d));
    }

    @Before
    public void setUp() {
        Context ctx = RuntimeEnvironment.getApplication();
        AppUtils2.prefs = ctx.getSharedPreferences("loginLib", Context.MODE_PRIVATE);
        // Both stacks are expected to send this raw value as deviceid, as the assertions below
        // check.
        DeviceIdentifier.androidId = "0123abcd";
    }

    @Test
    public void appRequestBeanSignsItsFields() throws Exception {
        SignoutRequestBean bean = new SignoutRequestBean();
        bean.setAccount("u100");
        bean.setUsertoken("tok");
        // buildDataSign also fills productinfo and timestamp, which is why the expected map reads
        // them back from the bean.
        bean.buildDataSign();
        Map<String, Object> m = new HashMap<>();
        m.put("account", "u100");
        m.put("usertoken", "tok");
        m.put("deviceid", "0123abcd");
        m.put("productinfo", bean.productinfo);
        m.put("timestamp", bean.timestamp);
        assertEquals(recipe(m), bean.datasign);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void paramsInterceptorTurnsFormIntoSignedJson() throws Exception {
        Buffer sent = new Buffer();
        // This second interceptor runs after ParamsInterceptor, so it sees the rewritten body; it
        // copies that body into the buffer and returns an empty JSON 200 without any network.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ParamsInterceptor())
                .addInterceptor(chain -> {
                    chain.request().body().writeTo(sent);
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                }).build();
        Request request = new Request.Builder().url("http://localhost/api/v4/memprofile")
                .post(new FormBody.Builder().add("account", "u100").add("usertoken", "tok").build()).build();
        client.newCall(request).execute().close();

        // Gson parses every JSON number into a Double when the target is a raw Map.
        Map<String, Object> json = new Gson().fromJson(sent.readUtf8(), Map.class);
        // datasign is removed so what remains is exactly the set of signed fields.
        String datasign = (String) json.remove("datasign");
        assertNotNull(datasign);
        assertEquals("0123abcd", json.get("deviceid"));
        assertEquals("u100", json.get("account"));
        Map<String, Object> plain = new HashMap<>();
        for (Map.Entry<String, Object> e : json.entrySet()) {
            Object v = e.getValue();
            // Numbers were signed as integers, so each Double is turned back into its long digits;
            // a timestamp of 1700000000 would otherwise print as 1.7E9 and change the hash.
            plain.put(e.getKey(), v instanceof Double ? String.valueOf(((Double) v).longValue()) : v);
        }
        assertEquals(recipe(plain), datasign);
        // AppUtils2's own sign string passed through md5 must agree with the recipe too; it is
        // given a copy of the map.
        assertEquals(recipe(plain), AppUtils2.md5(AppUtils2.buildSignString(new HashMap<>(plain))));
    }
}
