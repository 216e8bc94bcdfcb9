/*
 * Retrofit declarations for photo orders. They create online or print orders, read an order's
 * details, fetch compose-photo print parameters and confirm delivery. Except for the two
 * order-creation calls, each operation has a form-encoded variant with account and usertoken
 * fields and a body variant that takes a request bean.
 */
package com.garsalix.capture.new_model.http.lp;

import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.new_model.http.lp.bean.PrintPhotoData;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.new_model.print.PrintOrderItem;
import com.garsalix.capture.newui.inan.po.AddressRequestBean;
import com.garsalix.capture.newui.inan.po.OrderRequestBean;
import com.garsalix.capture.newui.inan.po.OrderSimpleRequestBean;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderApi {
    //生成照片
    @POST("/api/v4/idphoto/orders/online")
    Flowable<OrderInfo> getE_PhotoOrder(@Body OrderRequestBean orderRequestBean);

    //生成照片
    @POST("/api/v4/idphoto/orders/print")
    Flowable<OrderInfo> getPrint_PhotoOrder(@Body OrderRequestBean orderRequestBean);

    //订单详情
    @FormUrlEncoded
    @POST("/api/v4/idphoto/order-data")
    Flowable<PrintOrderItem> getOrderDetailFromOrderNo(@Field("account") String account, @Field("usertoken") String usertoken, @Field("orderno") String orderno);

    /**
     * Body form of the detail lookup, sending an OrderSimpleRequestBean instead of separate
     * account, usertoken and orderno fields.
     */
    @POST("/api/v4/idphoto/order-data")
    Flowable<PrintOrderItem> getOrderDetailFromOrderNo(@Body OrderSimpleRequestBean orderSimpleRequestBean);

    //查询打印照片参数
    @FormUrlEncoded
    @POST("/api/v4/idphoto/order/compose-photo")
    Flowable<PrintPhotoData> getPrintPhotoData(@Field("account") String account, @Field("usertoken") String usertoken, @Field("photo_id") String photo_id);

    /**
     * Body form of getPrintPhotoData; the form version identifies the photo by photo_id rather
     * than by an order number.
     */
    @POST("/api/v4/idphoto/order/compose-photo")
    Flowable<PrintPhotoData> getPrintPhotoData(@Body OrderSimpleRequestBean orderSimpleRequestBean);

    //确认收货
    @FormUrlEncoded
    @POST("/api/v4/idphoto/order-express/confirm")
    Flowable<BaseResp> confirmReceive(@Field("account") String account, @Field("usertoken") String usertoken, @Field("orderno") String orderno);

    /**
     * Unlike the other body variants here, confirming receipt takes an AddressRequestBean rather
     * than an OrderSimpleRequestBean.
     */
    @POST("/api/v4/idphoto/order-express/confirm")
    Flowable<BaseResp> confirmReceive(@Body AddressRequestBean addressRequestBean);
}
