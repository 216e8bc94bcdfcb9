/*
 * RxJava consumer for the reorder call's reply, which must be a BaseResp. On success it reads the
 * new order from OrderRepository2's shared orderResp, not from the reply, so the repository must
 * hold it before accept runs. The model then switches to that number, the old order's stored data
 * is copied to it, and the view gets the pay request.
 */
package app.capture.core.ui;

import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.newui.EPhotoDetailViewModel;

import app.capture.ui.order.OrderRepository2;

import io.reactivex.functions.Consumer;

/**
 * Handles the reply to a reorder: the new order stored by the repository takes the old order's
 * photos and is paid through the chosen channel.
 */
public class ReorderPayConsumer implements Consumer {
    public final EPhotoDetailViewModel model;
    /**
     * Source order whose stored data is copied onto the new one.
     */
    public final String oldOrderNo;
    public final String payType;
    /**
     * The number restored on the model when the reorder fails.
     */
    public final String orderNo;

    public ReorderPayConsumer(EPhotoDetailViewModel model, String oldOrderNo, String payType, String orderNo) {
        this.model = model;
        this.oldOrderNo = oldOrderNo;
        this.payType = payType;
        this.orderNo = orderNo;
    }

    @Override
    public void accept(Object val) throws Exception {
        if (((BaseResp) val).isSuccess()) {
            AppOrderResp orderResp = OrderRepository2.getInstance().orderResp;
            model.orderNo = orderResp.getOrderno();
            // The copy runs before the view starts paying and uses the number just set on the
            // model.
            model.copyOrderInDb(oldOrderNo, model.orderNo);
            // Any other pay type, null included, goes to WeChat.
            if ("alipay".equals(payType)) {
                model.getView().onAlipayOrderReady(orderResp);
            } else {
                model.getView().onWeChatOrderReady(orderResp);
            }
        } else {
            model.orderNo = orderNo;
            // Posted with setValue, so this consumer must run on the main thread.
            model.stepLiveData.setValue(-1);
        }
    }
}
