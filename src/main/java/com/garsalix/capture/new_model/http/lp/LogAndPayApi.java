/*
 * Retrofit declarations for login, accelerator binding, profile updates and sign-out. They also
 * cover order listing and status, payment parameters and order creation, subscription signing,
 * multi-photo upload, and order cancel, retry and detail. The last two return the server time and
 * the VIP price config. getVipPrice uses an absolute URL, which Retrofit sends as given, while the
 * rest are resolved against the Retrofit base URL. Several calls have both a form-encoded version
 * with separate fields and a body version taking a request bean. getTimeStamp is the call
 * CommonTransformer uses to refresh the saved server time.
 */
package com.garsalix.capture.new_model.http.lp;

import com.garsalix.capture.new_model.http.lp.bean.AlipaySignResp;
import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.new_model.http.lp.bean.BindAccelerateRequestBean;
import com.garsalix.capture.new_model.http.lp.bean.BindAccelerateResp;
import com.garsalix.capture.new_model.http.lp.bean.LoginAccelerateRequestBean;
import com.garsalix.capture.new_model.http.lp.bean.LoginResp;
import com.garsalix.capture.new_model.http.lp.bean.OrderListResp;
import com.garsalix.capture.new_model.http.lp.bean.OrderParamResp;
import com.garsalix.capture.new_model.http.lp.bean.PayRequestBean;
import com.garsalix.capture.new_model.http.lp.bean.PaySubscribeRequestBean;
import com.garsalix.capture.new_model.http.lp.bean.PaySubscribeResp;
import com.garsalix.capture.new_model.http.lp.bean.SignoutRequestBean;
import com.garsalix.capture.new_model.http.lp.bean.TimeStamp;
import com.garsalix.capture.new_model.http.lp.bean.VipPriceResp;
import com.garsalix.capture.new_model.http.lp.bean.VirtualOrderRequestBean;
import com.garsalix.capture.new_model.order.OrderInfoSingle;
import com.garsalix.capture.newui.inan.po.OrderSimpleRequestBean;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Each method returns a Flowable that issues its request on subscription. It emits one parsed
 * response, or an error if the network call or conversion fails.
 */
public interface LogAndPayApi {
    //登录
    @FormUrlEncoded
    @POST("/api/v4/virtualactregister")
    Flowable<LoginResp> login(@Field("devicetype") String type, @Field("andriodid") String id);

    //用户 加速器绑定
    @POST("/api/v4/bindaccelerate")
    Flowable<BindAccelerateResp> bindAccelerate(@Body BindAccelerateRequestBean bindAccelerateRequestBean);

    //修改用户信息
    @POST("/api/v4/memprofile")
    Flowable<LoginResp> memprofile(@Body SignoutRequestBean signoutRequestBean);


    //退出登录
    @POST("/api/v4/signout")
    Flowable<BaseResp> signout(@Body SignoutRequestBean signoutRequestBean);

    //获取订单
    @FormUrlEncoded
    @POST("/api/v4/memorder")
    Flowable<OrderListResp> getOrderList(@Field("account") String account, @Field("usertoken") String usertoken, @Field("querytype") int querytype);

    //获取订单状态
    @FormUrlEncoded
    @POST("/api/v4/payorderstate")
    Flowable<BaseResp> getOrderState(@Field("account") String account, @Field("orderno") String orderno);

    /**
     * This path has no leading slash, unlike the others, so Retrofit resolves it relative to the
     * base URL's path instead of from the host root. It sends the same account and orderno fields
     * as getOrderState.
     */
    @FormUrlEncoded
    @POST("api/v4/orderdetails")
    Flowable<BaseResp> getOrderStateNew(@Field("account") String account, @Field("orderno") String orderno);

    //获取订单状态
    @FormUrlEncoded
    @POST("/api/v4/payorderstate")
    Flowable<ResponseBody> _getOrderState(@Field("account") String account, @Field("orderno") String orderno);

    //获取加密参数
    @FormUrlEncoded
    @POST("/api/v4/payorderparm")
    Flowable<OrderParamResp> getOrderEncryptionParameters(@Field("productid") int productid,
                                                          @Field("orderprice") float orderprice,
                                                          @Field("packageid") int packageid
    );

    //账户加速
    @POST("/api/v4/loginaccelerate")
    Flowable<LoginResp> loginAccelerate(@Body LoginAccelerateRequestBean body);

    //创建订单
    @POST("/api/v4/payapporder")
    Flowable<AppOrderResp> payAppOrder(@Body PayRequestBean payRequestBean);

    //账户签约 订阅支付
    @POST("/api/v4/payalipayappsignagreement")
    Flowable<AlipaySignResp> payalipayappsignagreement(@Body AlipaySignRequestBean alipaySignRequestBean);

    //账户签约 订阅支付
    @POST("/api/v4/PaySubscribeParm")
    Flowable<PaySubscribeResp> PaySubscribeParm(@Body PaySubscribeRequestBean subscribeRequestBean);


    //虚拟订单
    @POST("/api/v4/idphoto/payvirtualorder")
    Flowable<AppOrderResp> payVirtualOrder(@Body VirtualOrderRequestBean virtualOrderRequestBean);

    /**
     * 批量上传
     */
    @POST("/api/v4/idphoto/order-photo/multi-upload")
    Flowable<BaseResp> multiupload(@Body MultipartBody multipartBody);

    //订单取消
    @FormUrlEncoded
    @POST("/api/v4/idphoto/order-cancel")
    Flowable<BaseResp> cancelOrder(@Field("account") String account, @Field("usertoken") String usertoken, @Field("orderno") String orderno);

    /**
     * Body form of cancelOrder: same path, but an OrderSimpleRequestBean is sent as the body
     * instead of separate account, usertoken and orderno fields.
     */
    @POST("/api/v4/idphoto/order-cancel")
    Flowable<BaseResp> cancelOrder(@Body OrderSimpleRequestBean orderSimpleRequestBean);

    //补照
    @FormUrlEncoded
    @POST("/api/v4/idphoto/order-photo/retry-order")
    Flowable<BaseResp> retryorder(@Field("account") String account, @Field("usertoken") String usertoken, @Field("orderno") String orderno, @Field("retry_orderno") String retry_orderno);

    /**
     * Body form of retryorder; the form version carries retry_orderno alongside orderno, so the
     * bean has to carry the equivalent data.
     */
    @POST("/api/v4/idphoto/order-photo/retry-order")
    Flowable<BaseResp> retryorder(@Body OrderSimpleRequestBean orderSimpleRequestBean);

    //查询订单详情
    @FormUrlEncoded
    @POST("/api/v4/idphoto/order-data")
    Flowable<OrderInfoSingle> getOrderDetailDataFromOrderNo(@Field("account") String account, @Field("usertoken") String usertoken, @Field("orderno") String orderno);

    /**
     * Same path as OrderApi.getOrderDetailFromOrderNo, but here the response is parsed into
     * OrderInfoSingle instead of PrintOrderItem, so the result type depends on which interface is
     * used.
     */
    @POST("/api/v4/idphoto/order-data")
    Flowable<OrderInfoSingle> getOrderDetailDataFromOrderNo(@Body OrderSimpleRequestBean orderSimpleRequestBean);


    /**
     * The returned TimeStamp is checked with isSuccess in CommonTransformer, and its getUtctime
     * value is saved through TimeStampUtil.
     */
    @GET("/api/v4/getutctime ")
    Flowable<TimeStamp> getTimeStamp();

    // 获取 VIP 配置
    @GET("https://oss-cdn.example/android_cloud_json/com.garsalix.capture/com.garsalix.capture_1.4.0.json")
    Flowable<VipPriceResp> getVipPrice();

}
