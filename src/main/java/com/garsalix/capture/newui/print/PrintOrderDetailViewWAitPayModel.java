/*
 * Adds the pay-request step for the waiting-for-payment screen. payWithOrderNO turns loading on
 * and sends the order number, pay type and amount. PayOrderConsumer gets the response and
 * PayErrorConsumer2 gets any error, and the subscription joins disposables so it ends with the
 * model.
 */
package com.garsalix.capture.newui.print;

import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;

import app.common.rx.util.RxHelper;
import app.print.handlers.PayErrorConsumer2;
import app.print.handlers.PayOrderConsumer;

/** Waiting-for-payment print order: creates the pay order for it; the view starts the pay SDK. */
public class PrintOrderDetailViewWAitPayModel extends PrintOrderDetailViewModel {

    public void payWithOrderNO(String orderNo, String payType, float amount) {
        setLoading(true);
        disposables.add(RxHelper.applySchedulers(LoginAndPayRepository.getInstance().payWithOrderNO(orderNo, payType, amount))
                .subscribe(new PayOrderConsumer(this, payType, orderNo), new PayErrorConsumer2(this, orderNo)));
    }
}
