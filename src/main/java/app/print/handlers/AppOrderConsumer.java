/*
 * Handles the create-order response for the print order detail screen. On success it records the
 * server order number and moves the order's photos under it. It stores the response in the
 * PrintCart singleton and starts Alipay or WeChat Pay through the view model's pay callback. On
 * failure it stores failMessage as orderNo and publishes step -1.
 */
package app.print.handlers;

import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.newui.print.PrintOrderDetailViewModel;

import io.reactivex.functions.Consumer;

public class AppOrderConsumer implements Consumer {

    private final PrintOrderDetailViewModel viewModel;
    private final String orderId;
    private final String payType;
    private final String failMessage;

    public AppOrderConsumer(PrintOrderDetailViewModel viewModel, String orderId, String payType, String failMessage) {
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.payType = payType;
        this.failMessage = failMessage;
    }

    @Override
    public void accept(Object o) throws Exception {
        AppOrderResp resp = (AppOrderResp) o;
        if (resp.isSuccess()) {
            viewModel.orderNo = (resp.getOrderno());
            // orderNo is assigned first because this call reads it as the target, so photos tied
            // to orderId move under the new server order number.
            viewModel.transferPhotosToOrder(orderId, viewModel.orderNo);
            PrintCart.getInstance().orderResp = resp;
            // Only the exact string "alipay" picks Alipay; any other payType, null included, falls
            // through to WeChat Pay.
            if ("alipay".equals(payType)) {
                viewModel.getPayCallback().startAlipayPay(resp);
            } else {
                viewModel.getPayCallback().startWechatPay(resp);
            }
        } else {
            viewModel.orderNo = (failMessage);
            viewModel.stepLiveData.setValue(-1);
        }
    }
}
