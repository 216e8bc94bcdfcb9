/*
 * Thin OkHttp wrapper for the rectification module. One shared client with 30 s timeouts and one
 * main-thread Handler serve all instances. get, postJosn and postBinary build a request with url()
 * and pass it to send. send enqueues the call and posts onSuccess or onError back to the main
 * thread.
 */
package com.hd.rectificationlib.api;

import android.os.Handler;
import android.os.Looper;

import com.hd.rectificationlib.config.AppConfig;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;

/** Plain HTTP for the rectification module; paths are resolved against AppConfig's base URL and results come back on the main thread. */
public class HttpUtil {
    /**
     * Static so every HttpUtil shares one client and its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public interface OnHttpUtilListener {
        /**
         * send catches a JSONException thrown here and only prints it, so onError is not called in
         * that case.
         */
        void onSuccess(String result) throws JSONException;

        void onError(String error);
    }

    public void get(OnHttpUtilListener listener, String path) {
        send(new Request.Builder().url(url(path)).get().build(), listener);
    }

    public void postJosn(OnHttpUtilListener listener, String path, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        send(new Request.Builder().url(url(path)).post(body).build(), listener);
    }

    /** Multipart upload of the file at filePath as part "file", with params as form fields. */
    public void postBinary(OnHttpUtilListener listener, String path, String filePath, Map<String, String> params) {
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // params must not be null; a null value is sent as the text "null" by String.valueOf.
        for (Map.Entry<String, String> e : params.entrySet()) b.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
        File file = new File(filePath);
        // The file is read only when the body is written, so a missing file fails the call later
        // and reaches onError through onFailure.
        b.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        send(new Request.Builder().url(url(path)).post(b.build()).build(), listener);
    }

    private static String url(String path) {
        String base = AppConfig.getBaseUrl();
        // Paths starting with "http" (which also covers https) are used as given, and a null base
        // leaves the path unchanged. Otherwise base and path are joined with no separator added.
        return path.startsWith("http") || base == null ? path : base + path;
    }

    private static void send(Request request, OnHttpUtilListener listener) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A null exception message arrives as the text "null".
                main.post(() -> listener.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's thread before the response is closed, since it can
                // be read only once and the posted lambda needs the copy.
                String body = response.body() == null ? "" : response.body().string();
                boolean ok = response.isSuccessful();
                response.close();
                main.post(() -> {
                    // A non-2xx response passes its body text to onError instead of onSuccess.
                    if (!ok) {
                        listener.onError(body);
                        return;
                    }
                    try {
                        listener.onSuccess(body);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }
        });
    }
}
