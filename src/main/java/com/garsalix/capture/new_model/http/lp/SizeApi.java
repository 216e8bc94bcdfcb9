/*
 * Retrofit interface with two POST endpoints. Each sends the given bean as the request body and
 * returns a Flowable of the response bean, so nothing is sent until that Flowable is subscribed.
 */
package com.garsalix.capture.new_model.http.lp;

import com.garsalix.capture.new_model.http.lp.bean.HotSizeRequestBean;
import com.garsalix.capture.new_model.http.lp.bean.HotSizeResp;
import com.garsalix.capture.new_model.http.lp.bean.SizeRequestBean;
import com.garsalix.capture.new_model.http.lp.bean.SizeResp;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SizeApi {
    @POST("/api/v4/idphoto/sensors/spec-clicks")
    Flowable<HotSizeResp> specClicks(@Body HotSizeRequestBean requestBody);

    @POST("/api/v4/idphoto/photo-specs")
    Flowable<SizeResp> photoSpecs(@Body SizeRequestBean requestBody);

}
