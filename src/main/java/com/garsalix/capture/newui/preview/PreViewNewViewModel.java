/*
 * Holds the LiveData state for the new preview screen and runs two network requests: an
 * order-state query and an A/B test lookup. Each request goes through RxHelper.applySchedulers,
 * writes its result to a LiveData field, and stores its subscription in the inherited disposables.
 * Both requests call setLoading(false) on success and on error, but only loadAbTest calls
 * setLoading(true) first. saveAction passes the save to the view.
 */
package com.garsalix.capture.newui.preview;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.new_model.http.lp.ABTestRepository;
import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.ABTestBean;
import com.garsalix.capture.new_model.http.lp.bean.VipLimit;
import com.garsalix.capture.new_model.http.lp.utils.DeviceIdUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.PictureProcessViewModel;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

import app.ui.callback.Callback;
import app.ui.callback.CallbackWrapper;

import app.common.rx.util.RxHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class PreViewNewViewModel extends PictureProcessViewModel {


    public PreViewNewViewModel() {
        super();
    }

    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    //价格
    public MutableLiveData<Double> price = new MutableLiveData<>();
    //abTest
    public MutableLiveData<ABTestBean> abTestResult = new MutableLiveData<>();
    public MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public MutableLiveData<VipLimit> vipLimit = new MutableLiveData<>();

    /**
     * The callback looks up getView() only when saveAction is invoked, not when the view model is
     * built.
     */
    public CallbackWrapper saveAction = new CallbackWrapper<>(new Callback() {
        @Override
        public void call() {
            getView().save();
        }
    });

    /** Once the server has the order paid, its number goes to toastMessage: PreviewCallbackObserver saves the order's photos (SaveTask mode 2). */
    public void queryOrder(String orderNo) {
        // Both handlers clear loading, even though this method never sets it. setValue must run on
        // the main thread, so this relies on applySchedulers delivering results there.
        disposables.add(RxHelper.applySchedulers(LoginAndPayRepository.getInstance().getOrderState(orderNo)).subscribe(resp -> {
            setLoading(false);
            // A response that is not successful is ignored, so toastMessage keeps its old value
            // and no error reaches observers.
            if (resp.isSuccess()) {
                toastMessage.setValue(orderNo);
            }
        }, e -> setLoading(false)));
    }

    //ab测试接口调用
    public void loadAbTest(){
        setLoading(true);
        // userInfo is used below without a null check, so a current user must exist before this is
        // called.
        UserInfo userInfo = UserManager.INSTANCE.mUser();
        // LinkedHashMap keeps the request arguments in the order they are put.
        HashMap<String, String> args = new LinkedHashMap<>();
        args.put("device_id", DeviceIdUtil.getInstance().getAndroidId());
        args.put("os_version", "android"+ Build.VERSION.RELEASE);
        args.put("os", "android");
        args.put("product_id", "366");
        args.put("soft_name","安卓证照拍");
        args.put("soft_version", "1.7.2.0");
        args.put("user_account",userInfo.getUsername());
        // The uid becomes a string by concatenating it with an empty string.
        args.put("user_id",userInfo.getUid()+"");
        args.put("user_token",userInfo.getUsertoken());

        Disposable disposable = RxHelper.applySchedulers(ABTestRepository.getInstance().abTest(args)).subscribe(new Consumer<ABTestBean>() {
            @Override
            public void accept(ABTestBean abTestBean) throws Exception {
                setLoading(false);
                if(abTestBean != null){
                    abTestResult.setValue(abTestBean);
                }else{
                    // An empty result posts null, the same value an error posts.
                    abTestResult.setValue(null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                setLoading(false);
                // Observers get null on any failure, so they cannot tell an error from an empty
                // result.
                abTestResult.setValue(null);
            }
        });
        disposables.add(disposable);
    }
}
