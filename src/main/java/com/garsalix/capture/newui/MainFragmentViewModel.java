/*
 * Holds three LiveData fields that screens post to and observe; the view model loads nothing
 * itself.
 */
package com.garsalix.capture.newui;

import androidx.lifecycle.MutableLiveData;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;

import java.util.List;

/**
 * Home screen state: the user after a login detour, the hot sizes the server sent (sizeList) and
 * the hot sizes stored in Room that the grid shows (pixelSizeList).
 */
public class MainFragmentViewModel extends BaseViewModel<Object> {
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<List<IDSize>> sizeList = new MutableLiveData<>();
    public MutableLiveData<List<IDSize>> pixelSizeList = new MutableLiveData<>();

    /** Tab title of a size type (2..5), as the size list names it. */
    public String getTypeName2(int type) {
        // Delegates to the SIZERepository singleton, which owns the mapping from number to name.
        return SIZERepository.getInstance().getTypeName(type);
    }
}
