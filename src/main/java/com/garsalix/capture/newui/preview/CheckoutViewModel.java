/*
 * Holds the selected payment type as a LiveData string, starting as "weixinpay". Two commands,
 * when called, set it to "weixinpay" or "alipay", and every observer of payType sees each change.
 */
package com.garsalix.capture.newui.preview;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;

import app.ui.callback.Callback;
import app.ui.callback.CallbackWrapper;

public class CheckoutViewModel extends BaseViewModel<Object> {
    public MutableLiveData<String> payType = new MutableLiveData<>( );


    public CheckoutViewModel() {
        super();
        // The default is set here so that the first observer gets a value right away.
        payType.setValue("weixinpay");
    }

    //From wechat select.
    public CallbackWrapper weixinPayCommand = new CallbackWrapper<>(new Callback() {
        @Override
        public void call() {
            payType.setValue("weixinpay");
        }
    });
    //From alipay select.
    public CallbackWrapper aliPayCommand = new CallbackWrapper<>(new Callback() {
        @Override
        public void call() {
            payType.setValue("alipay");
        }
    });


}
