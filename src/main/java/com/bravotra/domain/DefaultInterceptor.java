package com.bravotra.domain;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 默认OkHttp拦截器 (DefaultInterceptor)
 *
 * 用于在HTTP请求中添加自定义Headers，包括：
 * - X-Product: 产品标识
 * - X-Version: 版本号
 * - X-Credits: 校验标识
 * - X-Domain: 目标域名
 */
public class DefaultInterceptor implements Interceptor {

    // 产品标识
    public final String xProduct;
    // 版本号
    public final String xVersion;
    // 校验标识
    public final String xCredits;
    // 目标域名
    public final String xDomain;

    /**
     * 构造函数
     *
     * @param xProduct 产品标识
     * @param xVersion 版本号
     * @param xCredits 校验标识
     * @param xDomain 目标域名
     */
    public DefaultInterceptor(String xProduct, String xVersion, String xCredits, String xDomain) {
        // OkHttp's header() rejects null values, so all four fields must be non-null or every
        // request through this interceptor fails.
        this.xProduct = xProduct;
        this.xVersion = xVersion;
        this.xCredits = xCredits;
        this.xDomain = xDomain;
    }

    /**
     * 拦截请求并添加自定义Headers
     *
     * @param chain 拦截器链
     * @return 服务器响应
     * @throws IOException 请求异常
     */
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        // 设置原始请求方法和请求体
        builder.method(request.method(), request.body());

        // 保留原始请求已有的Headers
        Headers headers = request.headers();
        // The builder already holds these headers. Re-setting each name with header() keeps only
        // the single value returned by get(), so a name with several values ends up with one.
        for (String key : headers.names()) {
            String value = headers.get(key);
            if (value != null) {
                builder.header(key, value);
            }
        }

        // 添加自定义Headers
        builder.header("X-Product", xProduct);
        builder.header("X-Version", xVersion);
        builder.header("X-Credits", xCredits);
        builder.header("X-Domain", xDomain);

        return chain.proceed(builder.build());
    }
}
