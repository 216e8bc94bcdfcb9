/*
 * Exercises TimeStampUtil and how requests use it. Before any save it reports invalid, and
 * ParamsInterceptor adds no timestamp. After saving a server time one hour ahead, the deviation,
 * the server time, a new RequestBean and a sent request all carry the shifted time.
 */
package com.garsalix.capture.new_model.http.lp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garsalix.capture.new_model.http.lp.ParamsInterceptor;
import com.garsalix.capture.new_model.http.lp.bean.RequestBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/** Server time = device time + saved deviation; while none is saved the time is invalid and requests carry no timestamp. */
@RunWith(RobolectricTestRunner.class)
public class TimeStampUtilTest {

    @SuppressWarnings("unchecked")
    private static Map<String, Object> send() throws Exception {
        Buffer sent = new Buffer();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ParamsInterceptor())
                .addInterceptor(chain -> {
                    chain.request().body().writeTo(sent);
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                }).build();
        client.newCall(new Request.Builder().url("http://localhost/api/v4/x")
                .post(new FormBody.Builder().add("account", "u").build()).build()).execute().close();
        return new Gson().fromJson(sent.readUtf8(), Map.class);
    }

    @Test
    public void savedDeviationIsUsedAndUnsetIsInvalid() throws Exception {
        // Relies on nothing having been saved yet in this test's fresh Robolectric environment.
        assertTrue(TimeStampUtil.invalid());
        assertFalse(send().containsKey("timestamp"));

        // Whole seconds, the unit save and getServiceTime use; for example, with now at 1000,
        // save(4600) gives a deviation of 3600 and a service time of 4600.
        long now = System.currentTimeMillis() / 1000;
        TimeStampUtil.save(now + 3600);
        assertFalse(TimeStampUtil.invalid());
        // A delta of 2 seconds allows for the clock ticking between the save and these reads.
        assertEquals(3600, TimeStampUtil.getDeviationTime(), 2);
        assertEquals(now + 3600, TimeStampUtil.getServiceTime(), 2);
        assertEquals(now + 3600, new RequestBean().timestamp, 2);
        // The timestamp now appears in the sent body and is read as a Number because Gson parses
        // it as a Double.
        assertEquals(now + 3600, ((Number) send().get("timestamp")).longValue(), 2);
    }
}
