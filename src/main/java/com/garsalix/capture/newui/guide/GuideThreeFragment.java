/*
 * Last guide page, whose action button leaves the guide by opening MainActivity and finishing the
 * hosting activity.
 */
package com.garsalix.capture.newui.guide;

import com.garsalix.capture.R;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.databinding.FragmentGuideThreeBinding;
import com.garsalix.capture.newui.MainActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.nav.ActivityNavigator;

public class GuideThreeFragment extends BaseFragment<FragmentGuideThreeBinding, BaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_three;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener below calls getActivity(), so setup is skipped if the fragment isn't
        // attached.
        if (getActivity() == null) {
            return;
        }
        binding.actionButton.setOnClickListener(v -> {
            // Navigation starts while the guide activity is still alive, and finish then removes
            // the guide so that Back doesn't return to it.
            ActivityNavigator.getInstance().navigate(getActivity(), MainActivity.class);
            getActivity().finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
