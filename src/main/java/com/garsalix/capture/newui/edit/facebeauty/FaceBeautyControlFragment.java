/*
 * Edits five face beauty parameters with one slider. Tabs write the selected index into the view
 * model's selectedTab LiveData, and an observer reacts to it. The slider listener calls
 * updateBeautyValue, which stores the value both in this fragment and in the shared BeautyParams
 * singleton.
 */
package com.garsalix.capture.newui.edit.facebeauty;

import com.garsalix.capture.R;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.databinding.FragmentFacabeautyBinding;
import com.garsalix.capture.new_model.bean.facebeauty.BeautyParams;

import app.edit.facebeauty.FaceBeautyProgressObserver;
import app.edit.facebeauty.FaceBeautySeekBarListener;
import app.edit.facebeauty.FaceBeautyTabListener;

public class FaceBeautyControlFragment extends BaseFragment<FragmentFacabeautyBinding, FaceBeautyControlViewModel> {

    public interface FaceBeautyActions {
        void onBeautyLevelChanged(int tab, float value);
    }

    public FaceBeautyActions actions;

    public int currentTab;
    /**
     * The cached values start from the BeautyParams singleton when the fragment is constructed.
     */
    public float blurLevel = BeautyParams.getInstance().getBlurLevel();
    public float colorLevel = BeautyParams.getInstance().getColorLevel();
    public float beautyRed = BeautyParams.getInstance().getBeautyRed();
    public float beautyEye = BeautyParams.getInstance().getBeautyEye();
    public float cheekThinning = BeautyParams.getInstance().getCheekThinning();

    // Stores the slider value for the selected tab and applies it to the beauty parameters
    public static void updateBeautyValue(FaceBeautyControlFragment fragment, float value) {
        // Does nothing until a tab index has been set. Indexes outside 0–4 are ignored.
        if (fragment.viewModel != null && fragment.viewModel.selectedTab.getValue() != null) {
            int tab = fragment.viewModel.selectedTab.getValue();
            switch (tab) {
                case 0:
                    fragment.blurLevel = value;
                    BeautyParams.getInstance().setBlurLevel(fragment.blurLevel);
                    break;
                case 1:
                    fragment.colorLevel = value;
                    BeautyParams.getInstance().setColorLevel(fragment.colorLevel);
                    break;
                // Example: with tab 2 selected, a value of 0.4 sets beautyRed to 0.4 and passes
                // the same value to setBeautyRed.
                case 2:
                    fragment.beautyRed = value;
                    BeautyParams.getInstance().setBeautyRed(fragment.beautyRed);
                    break;
                case 3:
                    fragment.beautyEye = value;
                    BeautyParams.getInstance().setBeautyEye(fragment.beautyEye);
                    break;
                case 4:
                    fragment.cheekThinning = value;
                    BeautyParams.getInstance().setCheekThinning(fragment.cheekThinning);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static accessors that all return the same binding field.
     */
    public static FragmentFacabeautyBinding getBindingForObserver(FaceBeautyControlFragment fragment) {
        return fragment.binding;
    }

    public static FragmentFacabeautyBinding getBindingForSeekBar(FaceBeautyControlFragment fragment) {
        return fragment.binding;
    }

    public static FragmentFacabeautyBinding getBindingForTab(FaceBeautyControlFragment fragment) {
        return fragment.binding;
    }

    public static FragmentFacabeautyBinding getBinding(FaceBeautyControlFragment fragment) {
        return fragment.binding;
    }

    public static FragmentFacabeautyBinding getBindingForPager(FaceBeautyControlFragment fragment) {
        return fragment.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_facabeauty;
    }

    /**
     * The annotation limits callers to API level 26 and above.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.tabLayout.addOnTabSelectedListener(new FaceBeautyTabListener(this));
        // The observer is registered before the initial value is set, so it also fires for the
        // starting tab 0.
        viewModel.selectedTab.observe(getViewLifecycleOwner(), new FaceBeautyProgressObserver(this));
        viewModel.selectedTab.setValue(0);
        binding.beautySeekBar.setOnSeekBarChangeListener(new FaceBeautySeekBarListener(this));
    }
}
