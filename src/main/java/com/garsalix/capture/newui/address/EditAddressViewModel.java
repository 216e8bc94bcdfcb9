/*
 * View model that holds one untyped flagData LiveData; its constructor only calls the
 * BaseViewModel constructor.
 */
package com.garsalix.capture.newui.address;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;

import app.print.handlers.PayActionCallback;

public class EditAddressViewModel extends BaseViewModel<PayActionCallback> {
    public MutableLiveData<Object> flagData = new MutableLiveData<>();

    public EditAddressViewModel(){
        super();

    }
}
