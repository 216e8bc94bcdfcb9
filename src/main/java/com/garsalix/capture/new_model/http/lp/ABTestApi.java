/*
 * Retrofit declarations for two reads: notice data by GET, and an A/B test result whose query
 * string the caller supplies; each Flowable runs its request when subscribed.
 */
package com.garsalix.capture.new_model.http.lp;

import com.garsalix.capture.new_model.http.lp.bean.ABTestBean;
import com.garsalix.capture.new_model.http.lp.bean.NoticeBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ABTestApi {

    @GET("/notice/get_data/")
    Flowable<NoticeBean> getNoticeData();

    /**
     * Every map entry becomes a URL query parameter, so the caller controls exactly which keys the
     * server receives.
     */
    @GET("/wap_pay/ab_test")
    Flowable<ABTestBean> abTest(@QueryMap Map<String, String> map);
}
