/*
 * Handles the response of an order request. On success it takes the new order number from
 * OrderRepository2, moves the photos from the old order number to it, and hands the order to the
 * Alipay or WeChat checkout. On failure it restores the saved order number and posts -1 to
 * payStateLiveData.
 */
package app.capture.ui;

import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.newui.OrderViewViewpageModel;

import app.capture.ui.order.OrderRepository2;

import io.reactivex.functions.Consumer;

public class OrderPayConsumer implements Consumer {
    public final OrderViewViewpageModel viewModel;
    public final String orderNo;
    public final String payWay;
    public final String orderNumber;

    public OrderPayConsumer(final OrderViewViewpageModel viewModel, final String orderNo, final String payWay, final String orderNumber) {
        this.viewModel = viewModel;
        this.orderNo = orderNo;
        this.payWay = payWay;
        this.orderNumber = orderNumber;
    }

    @Override
    public void accept(final Object val) throws Exception {
        if (((BaseResp) val).isSuccess()) {
            viewModel.orderNo = OrderRepository2.getInstance().orderResp.getOrderno();
            this.viewModel.moveOrderPhotos(this.orderNo, viewModel.orderNo);
            // Any payWay other than exactly "alipay" takes the WeChat path.
            if ("alipay".equals(this.payWay)) {
                this.viewModel.getView().onAlipayOrderReady(OrderRepository2.getInstance().orderResp);
            } else {
                this.viewModel.getView().onWeChatOrderReady(OrderRepository2.getInstance().orderResp);
            }
        } else {
            viewModel.orderNo = this.orderNumber;
            viewModel.payStateLiveData.setValue(-1);
        }
    }
}
