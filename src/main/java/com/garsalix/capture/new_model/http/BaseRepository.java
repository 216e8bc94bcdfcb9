/*
 * Same client set-up as ABTestBaseRepository but pointed at the main server: the test and base
 * URLs come from DomainConfig's TEST_URL and SERVER_URL, and no retry-on-connect-failure setting
 * is made. Each instance builds its own RetrofitManager and Gson when constructed.
 */
package com.garsalix.capture.new_model.http;

import com.garsalix.capture.new_model.http.lp.ParamsInterceptor;
import com.garsalix.capture.newui.domain.AppDomains;
import com.garsalix.capture.newui.domain.BaseInterceptor;
import com.garsalix.capture.newui.domain.DomainConfig;
import com.garsalix.common.network.RetrofitManager;
import com.google.gson.Gson;

public class BaseRepository {
    public final String DEVICE_TYPE = "andriod";
    public Gson gson = new Gson();
    public RetrofitManager retrofitManager = RetrofitManager.newInstance()
            .addInterceptor(new ParamsInterceptor())
            .addInterceptor(new BaseInterceptor(String.valueOf(366), "1.7.2.0", "YOUR_APP_KEY", AppDomains.INSTANCE.getChannelName()))
            .setDebug(false)
            .setTestUrl(DomainConfig.INSTANCE.getTEST_URL())
            .setBaseUrl(DomainConfig.INSTANCE.getSERVER_URL())
            .build();

    public BaseRepository() {
    }
}
