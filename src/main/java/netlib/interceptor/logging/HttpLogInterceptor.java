/*
 * OkHttp interceptor that writes a request line before proceeding and a response line after it,
 * using the priority and tags of the Builder.
 */
package netlib.interceptor.logging;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request (method, URL, body) and response (code, body) at the builder's priority;
 * level 0 logs nothing. Log lines go through executor when one is given.
 */
public class HttpLogInterceptor implements Interceptor {
    private final Builder builder;
    private final Executor executor;

    public HttpLogInterceptor(Builder builder, Executor executor) {
        this.builder = builder;
        this.executor = executor;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // level is checked on every request, so changing it on the shared Builder takes effect
        // from the next call.
        if (builder.level == 0) {
            return chain.proceed(request);
        }
        String body = "";
        if (request.body() != null) {
            // writeTo copies the request body into a buffer, which is then decoded as UTF-8
            // whatever the content type.
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        log(builder.requestTag, request.method() + " " + request.url() + " " + body);
        Response response = chain.proceed(request);
        // peekBody copies up to 1 MiB (1048576 bytes) without consuming the response, so the
        // caller can still read the full body; the log shows only the first 1048576 bytes of a
        // longer body.
        log(builder.responseTag, response.code() + " " + request.url() + " " + response.peekBody(1024 * 1024).string());
        return response;
    }

    private void log(String tag, String msg) {
        if (executor != null) {
            // With an executor, writing the log happens off the network thread; without one, it
            // runs on the calling thread.
            executor.execute(() -> Log.println(builder.priority, tag, msg));
        } else {
            Log.println(builder.priority, tag, msg);
        }
    }

    public static class Builder {
        public int level;
        public int priority = Log.INFO;
        public String requestTag = "Request";
        public String responseTag = "Response";
    }
}
