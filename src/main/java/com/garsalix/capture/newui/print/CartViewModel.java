/*
 * Runs the print-cart payment flow. handleOrderResponse starts an Alipay or WeChat payment from
 * the order held in PrintCart and keeps the amounts and channel. trackPayResult later reports the
 * outcome with those values, and pollOrderState checks the order status. Outcomes reach the view
 * through resultLiveData, where 1 means paid and -1 means failure.
 */
package com.garsalix.capture.newui.print;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.AddressBaseBean;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.new_model.print.CartPrintItem;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.solnero.sensors.bean.HdPaymentResult;

import app.common.rx.util.RxHelper;
import app.print.handlers.PayActionCallback;
import app.print.handlers.PrintCart;
import app.edit.EditSession;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CartViewModel extends BaseViewModel<PayActionCallback> {

    public MutableLiveData<AddressBaseBean> addressLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> resultLiveData = new MutableLiveData<>();
    public float totalAmount;
    public float discountAmount;
    public String payChannel;
    public String orderNo = "";

    /**
     * PrintCart.getInstance().orderResp must already hold the order. Any channel other than
     * "alipay" goes to WeChat pay.
     */
    public void handleOrderResponse(String payChannel, float totalAmount, float discountAmount, EditSession editSession, final BaseResp baseResp) throws Exception {
        if (baseResp.isSuccess()) {
            orderNo = PrintCart.getInstance().orderResp.getOrderno();
            if ("alipay".equals(payChannel))
                getView().startAlipayPay(PrintCart.getInstance().orderResp);
            else
                getView().startWechatPay(PrintCart.getInstance().orderResp);
            // Kept for trackPayResult, which reports them after the payment returns.
            this.totalAmount = totalAmount;
            this.discountAmount = discountAmount;
            this.payChannel = payChannel;
            //神策事件
            SensorsTrackerWrapper.trackInanOrderEvent("冲印包邮-去支付", "9999", totalAmount, discountAmount, editSession.sizeInfo.getTitle() + "");
        } else {
            resultLiveData.setValue(-1);
        }
    }

    /**
     * Any request error clears loading and reports failure as -1.
     */
    public void handleError(Throwable throwable) throws Exception {
        setLoading(false);
        resultLiveData.setValue(-1);
    }

    /**
     * Only status 1000 counts as success. The loop leaves title as the last cart item's size
     * title, or empty for an empty cart.
     */
    public void trackPayResult(int resultStatus) {
        HdPaymentResult payResult = HdPaymentResult.Fail;
        if (1000 == resultStatus)
            payResult = HdPaymentResult.Success;

        String title = "";
        for (CartPrintItem cartPrintItem : PrintCart.getInstance().cartItems) {
            title = cartPrintItem.getIdSize().getTitle();
        }
        SensorsTrackerWrapper.trackInanPayEvent("冲印包邮-去支付", orderNo, totalAmount, discountAmount, payChannel, payResult, title);
    }

    public void setLoading(boolean isLoading) {
        loadingState.set(isLoading);
        // The view receives the inverse of isLoading.
        getView().setLoading(!isLoading);
    }

    public void pollOrderState(String orderNo) {
        // Re-subscribes 2 seconds after each completed request and takes at most 5 responses. It
        // stops at the first success and keeps only the final response, so the result is 1 if any
        // of up to five polls succeeded and -1 otherwise.
        Disposable disposable = RxHelper.<BaseResp>applySchedulers(LoginAndPayRepository.getInstance().getOrderState(orderNo))
                .repeatWhen(objectFlowable -> objectFlowable.delay(2, TimeUnit.SECONDS))
                .take(5)
                .takeUntil(BaseResp::isSuccess)
                .takeLast(1)
                .subscribe(baseResp -> {
                    if (baseResp.isSuccess()) {
                        resultLiveData.setValue(1);
                    } else {
                        resultLiveData.setValue(-1);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    resultLiveData.setValue(-1);
                    // On error, the polled order number is also stored in the field.
                    this.orderNo = orderNo;
                });
        // Collected with the view model's other subscriptions so it can be disposed with them.
        disposables.add(disposable);
    }
}
