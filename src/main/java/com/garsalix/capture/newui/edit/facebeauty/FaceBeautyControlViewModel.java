/*
 * Holds the selected beauty tab index, which stays null until the fragment sets it.
 */
package com.garsalix.capture.newui.edit.facebeauty;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;

public class FaceBeautyControlViewModel extends BaseViewModel {
    public MutableLiveData<Integer> selectedTab = new MutableLiveData<>();
}
