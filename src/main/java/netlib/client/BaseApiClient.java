/*
 * Static cache and config shared by all clients; each instance copies the base URL once, when it
 * is constructed.
 */
package netlib.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Holds the shared Retrofit cache and OkHttp client; the base URL comes from config at creation.
 */
public class BaseApiClient {
    public static final Map<String, Retrofit> retrofitCache = new ConcurrentHashMap<>();
    public static NetConfig config;

    public String baseUrl;
    public OkHttpClient okHttpClient;

    public BaseApiClient() {
        // config must be set before construction, or baseUrl stays null. Later changes to config
        // don't reach instances that already exist.
        baseUrl = config == null ? null : config.getBaseUrl();
    }
}
