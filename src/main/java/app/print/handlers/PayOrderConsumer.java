/*
 * Success callback for creating a payment order. A successful AppOrderResp is kept in the
 * PrintCart singleton and handed to the view's Alipay or WeChat starter; a failed one posts -1 to
 * stepLiveData.
 */
package app.print.handlers;

import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.newui.PictureProcessViewModel;
import com.garsalix.capture.newui.print.PrintOrderDetailViewWAitPayModel;

import io.reactivex.functions.Consumer;

public class PayOrderConsumer implements Consumer {
    public final PrintOrderDetailViewWAitPayModel viewModel;
    public final String payType;
    public final String orderNo;

    public PayOrderConsumer(PrintOrderDetailViewWAitPayModel viewModel, String payType, String orderNo) {
        this.viewModel = viewModel;
        this.payType = payType;
        this.orderNo = orderNo;
    }

    @Override
    public void accept(Object obj) throws Exception {
        AppOrderResp resp = (AppOrderResp) obj;
        // Set before the success check; on failure it is overwritten below with the number passed
        // to the constructor.
        viewModel.orderNo = resp.getOrderno();
        if (resp.isSuccess()) {
            PrintCart.getInstance().orderResp = resp;
            // Only the exact string "alipay" selects Alipay; any other payType, null included,
            // goes to WeChat.
            if ("alipay".equals(payType)) {
                viewModel.getView().onAlipayOrderReady(resp);
            } else {
                viewModel.getView().onWeChatOrderReady(resp);
            }
        } else {
            PictureProcessViewModel processViewModel = viewModel;
            processViewModel.orderNo = orderNo;
            processViewModel.stepLiveData.setValue(-1);
        }
    }
}
