/*
 * Builds and holds a Retrofit client whose OkHttp settings come from chainable setters. Callers
 * set URLs, timeouts, debug and interceptors, then call build, which assembles the OkHttpClient
 * and the Retrofit into mRetrofit. create then makes service proxies from that Retrofit. instance
 * returns one shared object made on first call, while newInstance gives an independent one with
 * default settings. Settings changed after build only take effect on the next build.
 */
package com.garsalix.common.network;

import com.garsalix.capture.newui.domain.AppDomains;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitManager {
    /**
     * Timeouts are in seconds, as build passes TimeUnit.SECONDS, and each defaults to 30.
     */
    public long readTimeOut = 30;
    public long writeTimeOut = 30;
    public long connectedTimeout = 30;
    public boolean retryOnConnectFailure = true;
    public static RetrofitManager retrofitManager;
    public Retrofit mRetrofit;
    public String baseUrl;
    public String testUrl;
    /**
     * Defaults to true, so testUrl and body logging apply unless setDebug(false) is called before
     * build.
     */
    public boolean debug = true;
    /**
     * build adds these after the logger and skips null entries.
     */
    public ArrayList<Interceptor> interceptors = new ArrayList<>();

    public static RetrofitManager instance() {
        if (retrofitManager == null) retrofitManager = new RetrofitManager();
        return retrofitManager;
    }

    public static RetrofitManager newInstance(){
        return new RetrofitManager();
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public long getConnectedTimeout() {
        return connectedTimeout;
    }

    public long getReadTimeOut() {
        return readTimeOut;
    }

    public long getWriteTimeOut() {
        return writeTimeOut;
    }

    public boolean isRetryOnConnectFailure() {
        return retryOnConnectFailure;
    }

    public RetrofitManager setTestUrl(String testUrl) {
        this.testUrl = testUrl;
        return this;
    }

    public RetrofitManager setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RetrofitManager setConnectedTimeout(long connectedTimeout) {
        this.connectedTimeout = connectedTimeout;
        return this;
    }

    public RetrofitManager setReadTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    public RetrofitManager setWriteTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return this;
    }

    public RetrofitManager setRetryOnConnectFailure(boolean retryOnConnectFailure) {
        this.retryOnConnectFailure = retryOnConnectFailure;
        return this;
    }

    public RetrofitManager setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public RetrofitManager addInterceptor(Interceptor interceptor) {
        this.interceptors.add(interceptor);
        return this;
    }

    /**
     * Requires build to have run first, since mRetrofit is only assigned there.
     */
    public <T> T create(final Class<T> service) {
        return mRetrofit.create(service);
    }

    public RetrofitManager build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // This local shadows the field. With debug on, a testUrl of "x" wins over baseUrl, while a
        // null or empty testUrl falls back to the field.
        String baseUrl = null;
        if (debug) {
            // In debug mode the test URL takes precedence when set
            baseUrl = !TextUtils.isEmpty(testUrl) ? testUrl : this.baseUrl;
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // BODY level logs headers plus the full request and response bodies.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        } else baseUrl = this.baseUrl;
        if (interceptors.size() > 0) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor != null) builder.addInterceptor(interceptor);
            }
        }
        builder.connectTimeout(connectedTimeout, TimeUnit.SECONDS);
        builder.readTimeout(readTimeOut, TimeUnit.SECONDS);
        builder.writeTimeout(writeTimeOut, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(retryOnConnectFailure);
        // Absolute URLs too go to the server the capture.server setting names (AppDomains.pointed).
        builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(AppDomains.pointed(chain.request().url().toString())).build()));
        // OkHttp runs application interceptors in the order added, so the logger and custom
        // interceptors see the request before the URL rewrite added last.
        OkHttpClient client = builder.build();
        // Scalars is registered before Gson, and Retrofit uses the first converter that accepts a
        // type. So String and primitive bodies pass as plain text and other types go through Gson.
        // baseUrl must not be null here, or Retrofit's builder throws.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        return this;
    }
}
