/*
 * OkHttp interceptor that rebuilds each request with the headers from config before passing it
 * down the chain.
 */
package netlib.interceptor;

import java.io.IOException;
import java.util.Map;

import netlib.client.NetConfig;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the config's headers to every request.
 */
public class ConfigInterceptor implements Interceptor {
    private final NetConfig config;

    public ConfigInterceptor(NetConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // getHeaders is read on every request, so changes to the map apply from the next call. A
        // null config or a null map sends the request unchanged.
        Map<String, String> headers = config == null ? null : config.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                // header replaces an existing value of the same name instead of adding a second
                // one.
                builder.header(e.getKey(), e.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
