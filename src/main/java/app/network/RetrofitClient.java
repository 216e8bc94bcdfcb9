/*
 * Builds and caches the Retrofit service proxies used by the network layer. getService lazily
 * creates the one RetrofitClient, then looks up a Retrofit in the shared BaseApiClient cache,
 * keyed by base URL plus interface name, and builds one on a miss. Each Retrofit built here reuses
 * the client's single OkHttpClient. That OkHttpClient is created on the first miss with the
 * common, config and response interceptors, plus HTTP logging in debug mode only.
 */
package app.network;

import app.login.AppNetConfig;
import app.network.interceptor.CommonInterceptor;

import netlib.client.BaseApiClient;
import netlib.client.NetConfig;
import netlib.client.RxCallAdapterFactory;
import netlib.interceptor.ConfigInterceptor;
import netlib.interceptor.ResponseInterceptor;
import netlib.interceptor.logging.HttpLogInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient extends BaseApiClient {

    /**
     * Created on the first getService call under a class lock; volatile so a thread passing the
     * unsynchronized null check sees a fully constructed instance.
     */
    public static volatile RetrofitClient instance;

    /**
     * 懒加载单例，按 baseUrl 与接口类缓存 Retrofit 实例
     */
    public static <T> T getService(Class<T> service) {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        BaseApiClient client = instance;
        Retrofit retrofit;
        // The key joins baseUrl and the interface's fully qualified name, so one interface gets a
        // separate Retrofit per base URL; for AccountApi the key is baseUrl followed by
        // app.network.api.AccountApi.
        if (BaseApiClient.retrofitCache.get(client.baseUrl + service.getName()) != null) {
            retrofit = BaseApiClient.retrofitCache.get(client.baseUrl + service.getName());
        } else {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(client.baseUrl);
            // The OkHttpClient is built only once per RetrofitClient; later cache misses,
            // including those for a new base URL, reuse it with the same interceptors.
            if (client.okHttpClient == null) {
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                // Interceptors run in the order added: CommonInterceptor, ConfigInterceptor with
                // the shared NetConfig, ResponseInterceptor, then the optional logger last.
                clientBuilder.addInterceptor(new CommonInterceptor());
                NetConfig headerConfig = BaseApiClient.config;
                clientBuilder.addInterceptor(new ConfigInterceptor(headerConfig));
                clientBuilder.addInterceptor(new ResponseInterceptor());
                NetConfig config = BaseApiClient.config;
                // A non-null config must be an AppNetConfig, because it is cast to reach the login
                // state's debug flag; with no config, logging stays off.
                if (config != null && ((AppNetConfig) config).loginManager.loginState.isDebug) {
                    HttpLogInterceptor.Builder logBuilder = new HttpLogInterceptor.Builder();
                    logBuilder.level = 1;
                    logBuilder.priority = 4;
                    logBuilder.requestTag = "Request";
                    logBuilder.responseTag = "Response";
                    clientBuilder.addInterceptor(new HttpLogInterceptor(logBuilder, null));
                }
                client.okHttpClient = clientBuilder.build();
            }
            builder.client(client.okHttpClient);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(new RxCallAdapterFactory(null));
            retrofit = builder.build();
            BaseApiClient.retrofitCache.put(client.baseUrl + service.getName(), retrofit);
        }
        return retrofit.create(service);
    }
}
