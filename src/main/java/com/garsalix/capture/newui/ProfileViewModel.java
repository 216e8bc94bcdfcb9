/*
 * Holds the UserInfo LiveData that ProfileFragment observes to refresh its VIP and uid views; its
 * view type is LoadingCallback.
 */
package com.garsalix.capture.newui;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

import app.capture.ui.LoadingCallback;

public class ProfileViewModel extends BaseViewModel<LoadingCallback> {
  public MutableLiveData<UserInfo> userInfoLiveData;

  public ProfileViewModel() {
    this.userInfoLiveData = new MutableLiveData<>();
  }
}
