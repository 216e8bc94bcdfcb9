/*
 * Second guide page, which only gives its layout to BaseFragment and sets up no listeners or
 * state.
 */
package com.garsalix.capture.newui.guide;

import com.garsalix.capture.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.databinding.FragmentGuideTwoBinding;

public class GuideTwoFragment extends BaseFragment<FragmentGuideTwoBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_two;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The method returns early when the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
    }
}
