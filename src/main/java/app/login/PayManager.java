/*
 * Creates a payment order on the server and hands it to WeChat or Alipay; for Alipay it then
 * confirms the payment with the server and refreshes the user's info. startPay builds the loading
 * dialog and calls requestPayOrder. A created order either goes to the WeChat open SDK or runs in
 * AlipayRunnable on a new thread, whose result comes back through handler; status 9000 leads to
 * queryPayResult and then RefreshUserInfoCallback. orderNo, payChannel, loadingDialog and
 * payListener are shared by all these steps, so startPay must run before the other methods and
 * application must be set before any order is requested.
 */
package app.login;

import android.app.Application;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.request.PayapporderRequestBean;
import com.bravotra.loginandpaylib.entity.request.PayorderstateRequest;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.entity.response.PayOrderBean;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.AppUtils2;
import app.callback.Marker;
import app.pay.config.PayChannel;
import app.network.RetrofitClient;
import app.lib.login.network.api.PayApi;
import app.network.observer.BaseObserver;
import app.network.service.AccountService;
import app.dialog2.LoadingDialog;
import app.activity.ActivityStack;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PayManager {
    /**
     * Bound to the Looper of the thread that first calls getInstance, so that thread needs a
     * Looper, and Alipay results are handled on it.
     */
    public final Handler handler;
    /**
     * volatile, so the double-checked locking in getInstance cannot publish a partly built
     * instance.
     */
    public static volatile PayManager instance;
    /**
     * Not set in this class; requestPayOrder reads package info from it, so it must be assigned
     * before any order.
     */
    public Application application;
    public CountDownTimer countDownTimer;
    public LoadingDialog loadingDialog;
    /**
     * Empty until the server creates an order, then it keeps the last order number; that number is
     * passed to every listener call and to the state query.
     */
    public String orderNo = "";
    public Marker payListener;
    public PayChannel payChannel = PayChannel.WX;

    public PayManager() {
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Log.e("yl", "支付宝回调");
                // Dismissed first because queryPayResult shows the dialog again while it polls.
                loadingDialog.dismissIfShowing();
                switch (msg.what) {
                    case 1:
                        @SuppressWarnings("unchecked")
                        Map<String, String> payResult = (Map<String, String>) msg.obj;
                        String resultStatus = payResult.get("resultStatus");
                        // Only status 9000 goes on to a server-side check. 6001 is treated as
                        // cancelled, and any other status, including a missing one, as a failure,
                        // since TextUtils.equals accepts null.
                        if (TextUtils.equals(resultStatus,"9000")) {
                            queryPayResult();
                        } else if (TextUtils.equals(payResult.get("resultStatus"),"6001")) {
                            loadingDialog.dismissIfShowing();
                            AppUtils2.showToast(R.string.loginlib_pay_cancel);
                            if(payListener != null) {
                                payListener.onPayCancelled(payChannel, orderNo);
                            }
                        } else {
                            loadingDialog.dismissIfShowing();
                            AppUtils2.showToast(R.string.loginlib_pay_failed);
                            if(payListener != null) {
                                payListener.onPayFinished(payChannel, orderNo,false);
                            }
                        }
                        break;
                }
            }
        };
    }

    /**
     * Lazy singleton: the second null check inside the lock stops two threads from each creating
     * an instance.
     */
    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Creates the order for the given channel and opens its client; the loading dialog is shown
     * over the top activity.
     */
    public void startPay(PayChannel channel, String orderpackinfo) {
        payChannel = channel;
        loadingDialog = new LoadingDialog(ActivityStack.getInstance().getTopActivity(), null);
        requestPayOrder(channel.value, orderpackinfo);
    }

    /**
     * The payChannel parameter shadows the field and holds the channel's string value, such as
     * "alipay", not the enum.
     */
    public final void requestPayOrder(String payChannel, String orderpackinfo) {
        loadingDialog.show();

        String softName;
        try {
            // The app label is read through its resource id. Any failure leaves the name empty
            // instead of stopping the order, and spaces are then stripped, so "My App" becomes
            // "MyApp".
            int labelRes = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).applicationInfo.labelRes;
            softName = application.getResources().getString(labelRes);
        } catch (Throwable e) {
            e.printStackTrace();
            softName ="";
        }
        softName = softName.replace(" ", "");
        String versionName = AppUtils2.getVersionName(application);
        // A logged-in user is required, because userInfo is dereferenced below without a null
        // check.
        UserInfo userInfo = LoginManager.getInstance().userLiveData.getValue();
        PayapporderRequestBean bean = new PayapporderRequestBean();
        // The device id sent is the MD5 of the Android ID, not the raw value.
        bean.setDeviceid(AppUtils2.md5(LoginManager.getInstance().loginState.androidId));
        bean.setDevicetype("android");
        bean.setDeviceos("android" + Build.VERSION.RELEASE);
        bean.setSoftname(softName.replace(" ", ""));
        bean.setSoftversion(versionName);
        bean.setTimestamp(LoginManager.getInstance().getServerTime());
        bean.setAccount(userInfo.getUsername());
        bean.setOrderpackinfo(orderpackinfo);
        bean.setPaymethod(payChannel);
        bean.build();
        RetrofitClient.getService(PayApi.class).createPayOrder(bean).subscribe(new BaseObserver() {
            @Override
            public void onFailure(Throwable e) {
                loadingDialog.dismissIfShowing();
                if(payListener != null) {
                    // No order was created, so orderNo is still "" or the number from an earlier
                    // order.
                    payListener.onOrderFailed(orderNo,false);
                }
            }

            @Override
            public void onSuccess(Object o) {
                PayOrderBean result = (PayOrderBean) o;
                if (result.isSuccess()) {
                    orderNo = result.getOrderno();
                    // Only "weixinpay" goes to WeChat; every other channel string takes the Alipay
                    // path.
                    if (Objects.equals(payChannel, PayChannel.WX.value)) {
                        PayReq req = new PayReq();
                        req.appId = result.getPayappurl().getAppid();
                        req.partnerId = result.getPayappurl().getPartnerid();
                        req.prepayId = result.getPayappurl().getPrepayid();
                        req.packageValue = result.getPayappurl().getPackageX();
                        req.nonceStr = result.getPayappurl().getNoncestr();
                        req.timeStamp = result.getPayappurl().getTimestamp() + "";
                        req.sign = result.getPayappurl().getSign();
                        // The WeChat API is created with the appid returned with the order; the
                        // loading dialog is not dismissed on this path.
                        IWXAPI api = WXAPIFactory.createWXAPI(application, result.getPayappurl().getAppid(),true);
                        api.sendReq(req);
                    } else {
                        // payV2 blocks, so Alipay runs on a new thread, and the dialog stays up
                        // until handler receives the result.
                        new Thread(new AlipayRunnable(PayManager.this, result)).start();
                    }
                } else {
                    loadingDialog.dismissIfShowing();
                }
                // Called after every server reply with isSuccess as the flag, so a created order
                // reports true here although the payment has only started.
                if(payListener != null) {
                    payListener.onOrderFailed(orderNo,result.isSuccess());
                }
            }
        });
    }

    public final void queryPayResult() {
        loadingDialog.show();
        UserInfo userInfo = LoginManager.getInstance().userLiveData.getValue();
        if (orderNo == null) {
            return;
        }
        String username = userInfo.getUsername();
        PayorderstateRequest request = new PayorderstateRequest();
        request.setAccount(username);
        request.setOrderno(orderNo);
        request.build();
        Observable<BaseResponse> observable =
                RetrofitClient.getService(PayApi.class).queryPayOrderState(request);
        // repeatWhen resubscribes one second after each reply, take(5) caps the poll at five
        // requests, and takeUntil ends it at the first successful reply, keeping that reply.
        // takeLast(1) then passes on one reply. With fail, fail, success, the third reply is
        // delivered; with five failures, the fifth is delivered and onSuccess shows the failure
        // toast. A request error ends the chain in onFailure.
        observable = observable.repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Observable<Object> objectObservable) throws Exception {
                return objectObservable.delay(1000, TimeUnit.MILLISECONDS);
            }
        }).take(5).takeUntil( new Predicate<BaseResponse>(){
            @Override
            public boolean test(BaseResponse responseData) throws Exception {
                // 5次内请求成功则停止请求
                return responseData.isSuccess();
            }
        });
        observable.takeLast(1).subscribe(new BaseObserver(){
            @Override
            public void onFailure(Throwable e) {
                loadingDialog.dismissIfShowing();
                AppUtils2.showToast( R.string.loginlib_pay_get_order_failed);
                if(payListener != null) {
                    payListener.onPayFinished(payChannel, orderNo,false);
                }
            }

            @Override
            public void onSuccess(Object o)  {
                BaseResponse result = (BaseResponse) o;
                loadingDialog.dismissIfShowing();
                if (result.isSuccess()) {
                    // 刷新用户信息
                    String username = LoginManager.getInstance().userLiveData.getValue().getUsername();
                    String usertoken = LoginManager.getInstance().userLiveData.getValue().getUsertoken();
                    // A confirmed payment is followed by AccountService.signout with the user's
                    // name and token. RefreshUserInfoCallback reads that reply as new user info,
                    // dismisses this dialog, and only then reports the payment finished.
                    loadingDialog.show();
                    AccountService.getInstance().signout(username, usertoken)
                        .subscribe(new RefreshUserInfoCallback(PayManager.this));
                } else {
                    AppUtils2.showToast(  R.string.loginlib_pay_get_order_failed);
                    if(payListener != null) {
                        payListener.onPayFinished(payChannel, orderNo,false);
                    }
                }
            }
        });
    }
}
