/*
 * Builds a network client aimed at the A/B-test server. Each instance configures its own
 * RetrofitManager with the params interceptor and a base interceptor carrying fixed identifiers
 * plus the channel name. Debug is off, and the test and base URLs come from the A/B entries of
 * DomainConfig. Unlike BaseRepository, it also turns on retry on connect failure.
 */
package com.garsalix.capture.new_model.http;

import com.garsalix.capture.new_model.http.lp.ParamsInterceptor;
import com.garsalix.capture.newui.domain.AppDomains;
import com.garsalix.capture.newui.domain.BaseInterceptor;
import com.garsalix.capture.newui.domain.DomainConfig;
import com.garsalix.common.network.RetrofitManager;
import com.google.gson.Gson;

public class ABTestBaseRepository {
    public final String DEVICE_TYPE = "andriod";
    public Gson gson = new Gson();
    public RetrofitManager retrofitManager = RetrofitManager.newInstance()
            .addInterceptor(new ParamsInterceptor())
            .addInterceptor(new BaseInterceptor(String.valueOf(366), "1.7.2.0", "YOUR_APP_KEY", AppDomains.INSTANCE.getChannelName()))
            .setDebug(false)
            .setTestUrl(DomainConfig.INSTANCE.getABTEST_URL())
            .setBaseUrl(DomainConfig.INSTANCE.getAB_SERVER_URL())
            .setRetryOnConnectFailure(true)
            .build();

    public ABTestBaseRepository() {
    }
}
