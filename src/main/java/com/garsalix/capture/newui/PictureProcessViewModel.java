/*
 * Holds the state of a picture-processing screen: the user's order list, original and result
 * bitmaps, a step value, the current order number and the chosen payment type. loadOrders fetches
 * the photo orders, drops entries without usable photos, stores the result on the OrderRepository2
 * singleton and publishes it, or null on any failure. refreshMemberProfile polls the member
 * profile until a VIP type appears, and trackPayment reports a payment with the stored payType and
 * orderNo. setLoading is called around both requests, and onCleared recycles both bitmaps when the
 * view model is discarded.
 */
package com.garsalix.capture.newui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.new_model.http.IDPhotoRepository;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.OrderRepository;
import com.garsalix.capture.new_model.http.lp.bean.LoginResp;
import com.garsalix.capture.new_model.http.lp.utils.NetWorkErrorHandler;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.solnero.sensors.bean.HdPaidPlatform;
import com.solnero.sensors.bean.HdPaymentResult;

import app.ui.callback.Callback;
import app.ui.callback.CallbackWrapper;
import app.capture.ui.PayActionListener;
import app.capture.ui.order.OrderRepository2;
import app.util.AppUtils2;
import app.common.rx.util.RxHelper;
import app.pay.config.VipPeriod;

import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PictureProcessViewModel extends BaseViewModel<PayActionListener> {
    /**
     * Receives the filtered order info on success, or null when the request reports failure or
     * throws.
     */
    public MutableLiveData<OrderInfo> orderLiveData = new MutableLiveData<>();
    public MutableLiveData<Bitmap> originalBitmapLiveData = new MutableLiveData<>();
    public MutableLiveData<Bitmap> resultBitmapLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> stepLiveData = new MutableLiveData<>();
    public String orderNo = "";
    public IDPhotoRepository idPhotoRepository = new IDPhotoRepository();
    public List<String> presetBackGroundColorList = new ArrayList<>();
    /**
     * trackPayment treats only 101 as Alipay; every other value, including this default of 100, is
     * reported as WeChat Pay.
     */
    public int payType = 100;
    /**
     * Both commands call through getView(), so they only work while a view is attached.
     */
    public CallbackWrapper saveCommand = new CallbackWrapper(new Callback() {
        @Override
        public void call() {
            getView().save();
        }
    });
    public CallbackWrapper exitCommand = new CallbackWrapper(new Callback() {
        @Override
        public void call() {
            getView().refreshOrder();
        }
    });

    public void loadOrders() {
        setLoading(true);
        disposables.add(RxHelper.applySchedulers(OrderRepository.getInstance().getE_PhotoOrderList()).subscribe(info -> {
            if (info.isSuccess()) {
                List<OrderInfo.OrderlistBean> orderList = info.getOrderlist();
                if (orderList != null) {
                    List<OrderInfo.OrderlistBean> removeList = new ArrayList<>();
                    // Entries are collected first and removed after the loop, so the list is never
                    // changed while it is being walked by index.
                    if (orderList.size() > 0) {
                        for (int i = 0; i < orderList.size(); i++) {
                            List<OrderInfo.OrderlistBean.PhotosBean> photosList = orderList.get(i).getPhotos();
                            // 定制照片,无图片时的处理
                            if (photosList == null || photosList.isEmpty() || TextUtils.equals(orderList.get(i).getPhoto_spec(), "0") && TextUtils.isEmpty(photosList.get(0).getPhoto_name())) {
                                removeList.add(orderList.get(i));
                            }
                        }
                    }
                    orderList.removeAll(removeList);
                    info.setOrderlist(orderList);
                }
                // Stores the same filtered object on the OrderRepository2 singleton, so code
                // reading printOrderInfo sees this list.
                OrderRepository2.getInstance().printOrderInfo = info;
                orderLiveData.setValue(info);
            } else {
                orderLiveData.setValue(null);
            }
            setLoading(false);
        }, e -> {
            setLoading(false);
            NetWorkErrorHandler.handle(e);
            orderLiveData.setValue(null);
        }));
    }

    public void trackPayment(Context context, String transactionId, int result, double totalFee) {
        // pay type 101 is Alipay
        HdPaidPlatform hdPaidPlatform = payType == 101 ? HdPaidPlatform.Alipay : HdPaidPlatform.WeChatPay;
        // result code 1000 means the payment succeeded
        HdPaymentResult hdPaymentResult = result == 1000 ? HdPaymentResult.Success : HdPaymentResult.Fail;
        // One rounded value is passed as both fee arguments of the tracking event.
        float fee = AppUtils2.roundTwoDecimals(totalFee);
        SensorsTrackerWrapper.trackInanPayEvent(transactionId, orderNo, fee, fee, hdPaidPlatform, hdPaymentResult);
    }

    public PictureProcessViewModel() {
    }

    @Override
    public void onCleared() {
        // Each bitmap is recycled only if present and not already recycled, and any exception is
        // printed so that super.onCleared still runs.
        try {
            if (originalBitmapLiveData.getValue() != null) {
                final Bitmap originalBitmap = originalBitmapLiveData.getValue();
                if (originalBitmap != null && !originalBitmap.isRecycled()) {
                    originalBitmap.recycle();
                }
            }
            if (resultBitmapLiveData.getValue() != null) {
                final Bitmap resultBitmap = resultBitmapLiveData.getValue();
                if (resultBitmap != null && !resultBitmap.isRecycled()) {
                    resultBitmap.recycle();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCleared();
    }

    public void setLoading(boolean b) {
        loadingState.set(b);
        // The view receives the negation of b; with ProfileFragment's implementation, true here
        // makes the window untouchable.
        getView().setLoading(!b);
    }

    public void refreshMemberProfile(String orderNo) {
        setLoading(true);
        // mUser() must return a user here, because its username and token are read right away.
        UserInfo userInfo = UserManager.INSTANCE.mUser();
        // repeatWhen resubscribes 2000 ms after each response, take(5) caps the polling at five
        // responses, takeUntil stops at the first response whose VIP type is not NONE while still
        // emitting it, and takeLast(1) passes only that final one. Example: VIP shows on the third
        // poll, so the subscriber gets that response after about 4 s; if it never shows, it gets
        // the fifth, non-VIP response after about 8 s.
        disposables.add(RxHelper.applySchedulers(LoginAndPayRepository.getInstance().getMemberProfile(userInfo.getUsername(), userInfo.getUsertoken())).repeatWhen(objectFlowable -> objectFlowable.delay(2000, TimeUnit.MILLISECONDS)).take(5).takeUntil((Predicate<LoginResp>) e -> e.getUserinfo().getVipType() != VipPeriod.NONE).takeLast(1).subscribe(e -> {
            // Both branches record the order number, but only a VIP response replaces the cached
            // user in UserManager.
            if (e.getUserinfo().getVipType() != VipPeriod.NONE) {
                this.orderNo = orderNo;
                UserManager.INSTANCE.setUser(e.getUserinfo());
            } else {
                this.orderNo = orderNo;
            }
            setLoading(false);
        }, e -> {
            setLoading(false);
        }));
    }
}
