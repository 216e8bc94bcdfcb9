/*
 * Holds one MoreSizeFragment's sizes as LiveData; the fragment observes sizeList, and its Rx
 * consumers are given this view model.
 */
package com.garsalix.capture.newui.main;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.new_model.idsize.IDSize;

import java.util.List;

public class MoreSizeViewModel extends BaseViewModel {

    public MutableLiveData<List<IDSize>> sizeList = new MutableLiveData<>();

}
