/*
 * Inflates the edit menu layout and sends taps on its three entry layouts and its action button to
 * one onClick, with the fragment itself as the listener; only taps on other view ids reach the
 * analytics tracker.
 */
package com.garsalix.capture.newui.edit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.databinding.FragmentEditMenuBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EditMenuFragment extends BaseFragment<FragmentEditMenuBinding, BaseViewModel> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_menu;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four views share this fragment as their listener, so onClick can tell them apart
        // only by view id; a new entry needs both a listener here and a case there.
        binding.firstLayout.setOnClickListener(this);
        binding.thirdLayout.setOnClickListener(this);
        binding.secondLayout.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        // 这些入口没有处理逻辑，点击时抛出空指针异常
        switch (id) {
            case R.id.first_layout:
                throw new NullPointerException();

            case R.id.second_layout:
                throw new NullPointerException();

            case R.id.third_layout:
                throw new NullPointerException();

            case R.id.action_button:
                throw new NullPointerException();

            default:
                // Any id not listed above is only reported to the Sensors analytics helper, and
                // the method returns without further action.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }
}
