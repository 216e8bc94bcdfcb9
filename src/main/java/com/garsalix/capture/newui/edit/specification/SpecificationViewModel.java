/*
 * Holds the one LiveData that SpecificationFragment observes; SpecificationAdapter's loads hand
 * this model to their consumer.
 */
package com.garsalix.capture.newui.edit.specification;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.new_model.idsize.IDSize;

import java.util.List;

/**
 * Sizes of the tab shown in the editor's size panel.
 */
public class SpecificationViewModel extends BaseViewModel {

    public MutableLiveData<List<IDSize>> sizes = new MutableLiveData<>();
}
