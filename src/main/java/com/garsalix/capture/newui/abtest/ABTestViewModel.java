/*
 * Drives a payment step for an A/B test: it builds an order from the current EditSession, submits
 * it through LoginAndPayRepository and, on success, passes the session's app order to the view for
 * the chosen payment channel. Progress, user info and messages are exposed as LiveData, and a
 * successful payment also records order and payment events tagged with abTestName. The
 * subscription is added to the inherited disposables container, and loading state goes through the
 * inherited setLoading.
 */
package com.garsalix.capture.newui.abtest;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.AppendForOrder;
import com.garsalix.capture.new_model.http.lp.utils.NetWorkErrorHandler;
import com.garsalix.capture.newui.PictureProcessViewModel;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.solnero.sensors.bean.ContextProperty;
import com.solnero.sensors.bean.HdContextProperties;
import com.solnero.sensors.bean.HdEvent;

import app.edit.EditSession;

import app.common.rx.util.RxHelper;

import io.reactivex.disposables.Disposable;

import java.util.Vector;

public class ABTestViewModel extends PictureProcessViewModel {


    public MutableLiveData<Float> progressLiveData;
    public MutableLiveData<UserInfo> userInfoLiveData;
    public MutableLiveData<String> messageLiveData;

    public HdContextProperties contextProperties;
    public Vector<HdEvent> events;
    /**
     * Read at the moment a payment succeeds, so it should be assigned before createPayment is
     * called.
     */
    public String abTestName;

    public ABTestViewModel() {
        new MutableLiveData<>();
        progressLiveData = new MutableLiveData<>();
        userInfoLiveData = new MutableLiveData<>();
        messageLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
    }


    /**
     * Clears the loading state and then delegates the error to NetWorkErrorHandler, the same steps
     * as the error branch in createPayment.
     */
    public void onPayError(Throwable throwable) throws Exception {
        setLoading(false);
        NetWorkErrorHandler.handle(throwable);
    }


    /**
     * payType selects the callback: exactly "alipay" goes to onAlipayOrderReady, and any other
     * value, including null, goes to onWeChatOrderReady.
     */
    public void createPayment(String payType, float price, int amount) {
        setLoading(true);

        EditSession session = EditSession.getInstance();
        AppendForOrder order = AppendForOrder.getInstance(session.sizeInfo, session.width, session.height, session.httpUrl, amount);

        Disposable disposable = RxHelper.applySchedulers(LoginAndPayRepository.getInstance().payNew(order, payType, price))
                .subscribe(
                        resp -> {
                            if (resp != null) {
                                resp.toString();
                            }
                            if (resp.isSuccess()) {
                                // orderNo is taken from the session's appOrder, not from resp.
                                orderNo = EditSession.getInstance().appOrder.getOrderno();
                                if ("alipay".equals(payType)) {
                                    getView().onAlipayOrderReady(EditSession.getInstance().appOrder);
                                } else {
                                    getView().onWeChatOrderReady(EditSession.getInstance().appOrder);
                                }

                                // Each success replaces events and contextProperties with fresh
                                // objects holding Order then Payment, tagged with abTestName.
                                events = new Vector<>();
                                events.add(HdEvent.Order);
                                events.add(HdEvent.Payment);

                                contextProperties = new HdContextProperties();
                                contextProperties.setProperty(ContextProperty.AB, events, abTestName);
                            } else {
                                // A response that is not a success publishes -1 on stepLiveData.
                                stepLiveData.setValue(-1);
                            }
                        },
                        throwable -> {
                            setLoading(false);
                            NetWorkErrorHandler.handle(throwable);
                        }

                );
        disposables.add(disposable);
    }

}
