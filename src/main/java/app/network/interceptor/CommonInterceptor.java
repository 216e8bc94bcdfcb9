/*
 * OkHttp interceptor that copies each request with an Accept header set to JSON and proceeds with
 * the copy.
 */
package app.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Asks every server answer as JSON.
 */
public class CommonInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any Accept value the request already had.
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
