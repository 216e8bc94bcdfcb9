/*
 * Handles a BaseResp from a pay-related request. On success it takes the order number and payment
 * data from the OrderRepository2 singleton rather than from the response. It moves the photos
 * under that order and starts Alipay or WeChat Pay. On failure it stores failMessage as orderNo
 * and publishes step -1.
 */
package app.print.handlers;

import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.newui.print.PrintOrderDetailViewModel;

import app.capture.ui.order.OrderRepository2;

import io.reactivex.functions.Consumer;

public class PayResultConsumer implements Consumer {

    private final PrintOrderDetailViewModel viewModel;
    private final String orderId;
    private final String payType;
    private final String failMessage;

    public PayResultConsumer(PrintOrderDetailViewModel viewModel, String orderId, String payType, String failMessage) {
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.payType = payType;
        this.failMessage = failMessage;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseResp resp = (BaseResp) o;
        if (resp.isSuccess()) {
            // OrderRepository2.orderResp must already hold the created order, because only the
            // success flag of this response is read.
            viewModel.orderNo = OrderRepository2.getInstance().orderResp.getOrderno();
            viewModel.transferPhotosToOrder(orderId, viewModel.orderNo);
            // Only the exact string "alipay" selects Alipay; anything else, null included, uses
            // WeChat Pay.
            if ("alipay".equals(payType)) {
                viewModel.getPayCallback().startAlipayPay(OrderRepository2.getInstance().orderResp);
            } else {
                viewModel.getPayCallback().startWechatPay(OrderRepository2.getInstance().orderResp);
            }
        } else {
            viewModel.orderNo = (failMessage);
            viewModel.stepLiveData.setValue(-1);
        }
    }
}
