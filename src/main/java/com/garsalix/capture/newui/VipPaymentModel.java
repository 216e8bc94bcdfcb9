/*
 * Backs the checkout screen with LiveData that the activity observes, and creates payment orders.
 * startOrderPayment sends a tracking event and fetches order parameters on an IO thread. Back on
 * the main thread, it either hands the pay package to the attached view's requestNewPay or posts
 * -1 to payResult. loading mirrors the inherited loadingState so both observers and bindings see
 * the same flag.
 */
package com.garsalix.capture.newui;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.AlipaySignResp;
import com.garsalix.capture.new_model.http.lp.bean.SensorsTrackCashierParams;
import com.garsalix.capture.new_model.http.lp.bean.VipPriceResp;
import com.garsalix.capture.new_model.http.lp.utils.NetWorkErrorHandler;
import com.garsalix.capture.new_model.http.lp.utils.VipPaymentNavigator;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.solnero.sensors.bean.HdCashier;

import app.pay.config.PayChannel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VipPaymentModel extends BaseViewModel<VipPaymentNavigator> {

    public MutableLiveData<Integer> payResult = new MutableLiveData<>();
    public MutableLiveData<AlipaySignResp> alipaySignResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private MutableLiveData<String> weChatApplyResult = new MutableLiveData<>();
    public MutableLiveData<VipPriceResp> vipPrice = new MutableLiveData<>();
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();

    public VipPaymentModel() { }

    /**
     * Writes both the inherited loadingState and the loading LiveData so the two stay in step;
     * setValue requires the main thread.
     */
    public void setLoadingState(boolean s) {
        loadingState.set(s);
        loading.setValue(s);
    }

    public void startOrderPayment(PayChannel channel, int amount, int vipType) {

        HdCashier cashier = SensorsTrackCashierParams.build().getHdCashier();

        String vipName;
        // 705 gives the 月会员 name, 736 the 年 name, and any other type 终身, each followed by the
        // amount. For example, vipType 736 with amount 98 gives "年98".
        if (vipType == 705) {
            vipName = "月会员" + amount;
        } else if (vipType == 736) {
            vipName = "年" + amount;
        }  else {
            vipName = "终身" + amount;
        }


        SensorsTrackerWrapper.trackHdEventOrder(
                vipName,
                amount,
                cashier.getHd_name(),
                cashier.getHd_title(),
                cashier.getHd_subitem());

        // loading turns on before the request and the failure paths turn it off. On success it
        // stays on until the activity calls setLoadingState(false).
        loading.setValue(true);
        Disposable disposable = LoginAndPayRepository.getInstance().getOrderParam(amount, vipType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.isSuccess()) {
                        Log.d("devtwo", "vipPayOrderNew:Paypack=" + data.getPaypack());

                        Log.d("devtwo", "devonevipPayOrderNew:Paypack=" + vipType + "--加个" + amount);

                        ((VipPaymentNavigator) getView()).requestNewPay(channel, data.getPaypack());
                    } else {
                        Log.d("devtwo", "m吊起支付失败");
                        payResult.setValue(-1);
                        loading.setValue(false);
                    }
                }, e -> {
                    Log.d("devtwo", "m吊起支付失败22");

                    payResult.setValue(-1);
                    NetWorkErrorHandler.handle(e);
                    loading.setValue(false);
                });
        // Keeps the subscription in disposables so the model holds it.
        disposables.add(disposable);
    }

}
