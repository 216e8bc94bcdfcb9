/*
 * Holds the selected background as an index from 0 to 5, written by the background menu and
 * watched by its observer.
 */
package com.garsalix.capture.newui.edit.background;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;

public class EditBackgroundViewModel extends BaseViewModel {
    public MutableLiveData<Integer> selectedBackground = new MutableLiveData<>();
}
