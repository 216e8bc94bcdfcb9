/*
 * Holds two observable values for screens bound to this view model: the signed-in user's UserInfo
 * and an IDSize value.
 */
package com.garsalix.capture.newui;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

public class ToolsViewModel extends BaseViewModel {
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<IDSize> idSize = new MutableLiveData<>();
}
