/*
 * Rewrites every POST whose body is a form into a JSON body. The form fields are copied into a
 * map, and missing deviceid, timestamp and productinfo values are filled in. An MD5 datasign is
 * then added over the resulting map, and the request is rebuilt with an application/json body. Any
 * other request passes through unchanged.
 */
package com.garsalix.capture.new_model.http.lp;

import android.text.TextUtils;

import com.garsalix.capture.new_model.http.lp.utils.DeviceIdUtil;
import com.garsalix.capture.new_model.http.lp.utils.MD5Utils;
import com.garsalix.capture.new_model.http.lp.utils.TimeStampUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ParamsInterceptor implements Interceptor {
    public Gson mGson = new Gson();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.method();
        if ("POST".equals(method) && request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            HashMap<String, Object> params = new HashMap<>();
            // A repeated form name keeps only its last value, since later puts overwrite earlier
            // ones.
            for (int i = 0; i < body.size(); i++) {
                params.put(body.name(i), body.value(i));
            }
            if (!params.containsKey("deviceid") || TextUtils.isEmpty((CharSequence) params.get("deviceid"))) {
                params.put("deviceid", DeviceIdUtil.getInstance().getAndroidId());
            }
            // When TimeStampUtil reports its time as invalid, the request goes out with no
            // timestamp at all.
            if (!params.containsKey("timestamp") && !TimeStampUtil.invalid()) {
                params.put("timestamp", TimeStampUtil.getServiceTime());
            }
            if (!params.containsKey("productinfo")) {
                params.put("productinfo", "YOUR_PRODUCT_INFO");
            }
            // Added last so the signature covers the filled-in fields; a datasign already present
            // in the form is kept unchanged.
            if (!params.containsKey("datasign")) {
                params.put("datasign", MD5Utils.md5(MD5Utils.appendArgumentMapToMd5String(params)));
            }
            String replaceBody = mGson.toJson(params);
            request = request.newBuilder().post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), replaceBody)).build();
        }
        return chain.proceed(request);
    }
}
