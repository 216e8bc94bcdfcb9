/*
 * Declares the Retrofit endpoints for ID-photo work, each returning an RxJava Flowable of the
 * parsed response. Upload calls are multipart, sending the map entries as named text parts plus
 * one file part. The resize and dressing calls post a request bean as the body.
 */
package com.garsalix.capture.new_model.http;

import com.garsalix.capture.new_model.http.lp.bean.ChangeClothesRequestBean;
import com.garsalix.capture.new_model.http.lp.bean.ResizeRequestBean;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface Api {

    @Multipart
    @POST("/photo-file.php")
    Flowable<ResponseBean> getIdPhoto(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Overload of the multipart call above with the same response type, but it takes a ready-made
     * body, which IDPhotoRepository fills with JSON.
     */
    @POST("/photo-api.php")
    Flowable<ResponseBean> getIdPhoto(@Body RequestBody body);

    @Multipart
    @POST("/api/v4/idphoto/quick-photo/upload")
    Flowable<ResponseBeanNew> getIdPhotoNew(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @Multipart
    @POST("/api/v4/idphoto/custom-photo/upload")
    Flowable<ResponseBeanNew> getCustomPhoto(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    @POST("/api/v4/idphoto/quick-photo/resize")
    Flowable<ResponseBeanNew> changeSpecification(@Body ResizeRequestBean bean);

    @POST("/api/v4/idphoto/quick-photo/clothes")
    Flowable<ClothesBean> getClothes();

    @POST("/api/v4/idphoto/quick-photo/dressing")
    Flowable<ClothesChangeResult> changeClothes(@Body ChangeClothesRequestBean photoId);
}
