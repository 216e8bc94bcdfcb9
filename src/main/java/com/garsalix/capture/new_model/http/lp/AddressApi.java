/*
 * Retrofit declarations for the user-address endpoints: add, update, set default, delete and list.
 * Each operation comes in two forms that post to the same path. One is form-encoded and sends
 * account, usertoken and the other values as separate fields. The other sends an
 * AddressRequestBean as the JSON-converted body. Adding and updating share the update path, and
 * the update form differs only by also carrying address_id.
 */
package com.garsalix.capture.new_model.http.lp;

import com.garsalix.capture.new_model.http.lp.bean.AddressBaseBean;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.new_model.http.lp.bean.LoginResp;
import com.garsalix.capture.newui.inan.po.AddressRequestBean;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AddressApi {
    //添加地址
    @FormUrlEncoded
    @POST("/api/v4/idphoto/user-address/update")
    Flowable<BaseResp> addAddress(@Field("account") String account,
                                  @Field("usertoken") String usertoken,
                                  @Field("contact_name") String contact_name,
                                  @Field("contact_mobile") String contact_mobile,
                                  @Field("address_city") String address_city,
                                  @Field("address_detail") String address_detail,
                                  @Field("is_default") int is_default);

    /**
     * Body form of addAddress. The bean's serialized fields, including any signature produced by
     * generateSignData, are what the server receives in place of the form fields above.
     */
    @POST("/api/v4/idphoto/user-address/update")
    Flowable<BaseResp> addAddress(@Body AddressRequestBean addressRequestBean);

    //修改设置默认地址
    @FormUrlEncoded
    @POST("/api/v4/idphoto/user-address/set-default")
    Flowable<LoginResp> setDefaultAddress(@Field("account") String account,
                                          @Field("usertoken") String usertoken,
                                          @Field("address_id") int address_id);

    /**
     * Unlike the other address calls, setting the default address is parsed into LoginResp rather
     * than BaseResp.
     */
    @POST("/api/v4/idphoto/user-address/set-default")
    Flowable<LoginResp> setDefaultAddress(@Body AddressRequestBean addressRequestBean);

    @FormUrlEncoded
    @POST("/api/v4/idphoto/user-address/delete")
    Flowable<BaseResp> deleteAddress(@Field("account") String account,
                                     @Field("usertoken") String usertoken,
                                     @Field("address_id") int address_id);

    @POST("/api/v4/idphoto/user-address/delete")
    Flowable<BaseResp> deleteAddress(@Body AddressRequestBean addressRequestBean);

    /**
     * Same path as addAddress. The form fields match that method except for the added address_id.
     */
    @FormUrlEncoded
    @POST("/api/v4/idphoto/user-address/update")
    Flowable<BaseResp> updateAddress(@Field("account") String account,
                                     @Field("usertoken") String usertoken,
                                     @Field("contact_name") String contact_name,
                                     @Field("contact_mobile") String contact_mobile,
                                     @Field("address_city") String address_city,
                                     @Field("address_detail") String address_detail,
                                     @Field("is_default") int is_default,
                                     @Field("address_id") int address_id);

    @POST("/api/v4/idphoto/user-address/update")
    Flowable<BaseResp> updateAddress(@Body AddressRequestBean addressRequestBean);

    /**
     * Listing addresses is a POST rather than a GET, so account and token travel in the form body
     * instead of the URL.
     */
    @FormUrlEncoded
    @POST("/api/v4/idphoto/user-address")
    Flowable<AddressBaseBean> getAddress(@Field("account") String account,
                                         @Field("usertoken") String usertoken);

    @POST("/api/v4/idphoto/user-address")
    Flowable<AddressBaseBean> getAddress(@Body AddressRequestBean addressRequestBean);
}
