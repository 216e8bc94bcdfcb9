/*
 * Adds a fixed set of common headers to each outgoing OkHttp request. Product, version, credits
 * and channel come from the constructor, and X-Domain is taken from the host of each request's own
 * URL. The request is rebuilt with its original method and body, and its existing headers are
 * copied across. The common headers are written last, so they replace any same-named header the
 * caller set.
 */
package com.garsalix.capture.newui.domain;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseInterceptor implements Interceptor {
    public final String xProduct;
    public final String xVersion;
    public final String xCredits;
    public final String xChannel;

    public BaseInterceptor(String xProduct, String xVersion, String xCredits, String xChannel) {
        this.xProduct = xProduct;
        this.xVersion = xVersion;
        this.xCredits = xCredits;
        this.xChannel = xChannel;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.method(request.method(), request.body());

        //添加公共头部
        Headers headers = request.headers();

        for (String name : headers.names()) {
            String value = headers.get(name);
            if (value != null) {
                builder.header(name, value);
            }
        }

        builder.header("X-Product", xProduct);
        builder.header("X-Version", xVersion);
        builder.header("X-Credits", xCredits);
        // Read for each request rather than stored, so one interceptor reports whichever host each
        // call actually targets.
        builder.header("X-Domain", chain.request().url().host());
        builder.header("X-Channel", xChannel);

        return chain.proceed(builder.build());
    }
}
