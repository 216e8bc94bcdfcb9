/*
 * Runs after the old order's cancel-check response. On success it asks the repository to cancel
 * orderId and sends the result to the view model. Without waiting for that result, it starts
 * payment for the order response already held in OrderRepository2. On failure it only publishes
 * step -1.
 */
package app.print.handlers;

import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.newui.print.PrintOrderDetailViewModel;

import app.capture.ui.order.OrderRepository2;

import app.common.rx.util.RxHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CancelOrderConsumer implements Consumer {

    private final PrintOrderDetailViewModel viewModel;
    private final String orderId;
    private final String oldOrderNo;
    private final String payType;

    public CancelOrderConsumer(PrintOrderDetailViewModel viewModel, String orderId, String oldOrderNo, String payType) {
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.oldOrderNo = oldOrderNo;
        this.payType = payType;
    }

    @Override
    public void accept(Object o) throws Exception {
        BaseResp resp = (BaseResp) o;
        if (resp.isSuccess()) {
            viewModel.setLoading(true);
            // The cancel request runs asynchronously and routes its result or error to the view
            // model. Its subscription joins compositeDisposable, where it is held with the view
            // model's other subscriptions.
            Disposable disposable = RxHelper.applySchedulers(LoginAndPayRepository.getInstance().cancelOrder(orderId))
                    .subscribe(info -> viewModel.onCancelOrderResult((OrderInfo) info),
                            throwable -> viewModel.onCancelOrderError((Throwable) throwable));
            viewModel.compositeDisposable.add(disposable);

            // Payment starts before the cancel result arrives and reads OrderRepository2's stored
            // orderResp, which must already be set here or getOrderno throws a
            // NullPointerException.
            viewModel.orderNo = OrderRepository2.getInstance().orderResp.getOrderno();
            // The photos move from the old order to the new one, and payType selects the pay channel.
            viewModel.transferPhotosToOrder(oldOrderNo, viewModel.orderNo);
            if ("alipay".equals(payType)) {
                viewModel.getPayCallback().startAlipayPay(OrderRepository2.getInstance().orderResp);
            } else {
                viewModel.getPayCallback().startWechatPay(OrderRepository2.getInstance().orderResp);
            }
        } else {
            // On failure orderNo keeps its previous value, unlike the other order consumers, and
            // only step -1 is published.
            viewModel.stepLiveData.setValue(-1);
        }
    }
}
