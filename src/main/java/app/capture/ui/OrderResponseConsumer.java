/*
 * Handles the create-order response on the order page. On success it saves the server order
 * number, moves the order's photos from the goods ID to that number, and hands the response to the
 * view for the chosen payment method. On failure it restores the earlier order number and posts -1
 * to payStateLiveData.
 */
package app.capture.ui;

import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.newui.OrderViewViewpageModel;

import io.reactivex.functions.Consumer;

/**
 *
 * 创建订单结果处理，成功后发起支付
 */
public class OrderResponseConsumer implements Consumer {

    public final OrderViewViewpageModel model;
    public final String goodsId;
    public final String payType;
    public final String orderNo;

    public OrderResponseConsumer(OrderViewViewpageModel model, String goodsId, String payType, String orderNo) {
        this.model = model;
        this.goodsId = goodsId;
        this.payType = payType;
        this.orderNo = orderNo;
    }

    @Override
    public void accept(Object orderRespObj) throws Exception {
        AppOrderResp orderResp = (AppOrderResp) orderRespObj;
        if (orderResp.isSuccess()) {
            model.orderNo = orderResp.getOrderno();
            model.moveOrderPhotos(goodsId, model.orderNo);
            // Only the exact string 'alipay' selects Alipay; any other payType, including null,
            // goes to WeChat.
            if("alipay".equals(payType)){
                model.getView().onAlipayOrderReady(orderResp);
            }else {
                model.getView().onWeChatOrderReady(orderResp);
            }
        } else {
            model.orderNo = orderNo;
            model.payStateLiveData.setValue(-1);
        }
    }
}
