/*
 * Offers the background colours allowed for the current photo size and tracks which one is
 * selected. Colour labels come from fragment arguments or from EditSession's size info. Each known
 * label shows one icon and maps to an index from 0 to 5, and indicatorViews links that index to
 * its selection mark. The selected index lives in EditBackgroundViewModel.selectedBackground,
 * which BackgroundChangeObserver watches. The index is set from EditSession.previousBgColor when
 * the view is built or the page becomes visible, and from taps on the icons. initialized records
 * whether the view was built, so visibility updates only touch views that exist.
 */
package com.garsalix.capture.newui.edit.background;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseFragment;
import com.garsalix.capture.databinding.FragmentChoseBackgrdoundBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.edit.EditSession;
import app.edit.apply.background.BackgroundChangeObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EditBackgroundMenu extends BaseFragment<FragmentChoseBackgrdoundBinding, EditBackgroundViewModel> implements View.OnClickListener {

    /**
     * Time of the last handled tap in milliseconds; 0 means no tap yet, so the first tap is never
     * debounced.
     */
    public long lastClickTime = 0;

    /**
     * Can end up null when the "tag_bgs" argument list is absent, which onViewCreated treats like
     * an empty list.
     */
    public ArrayList<String> bgColors = new ArrayList<>();

    public ImageView selectedView;
    /**
     * Set to true only by icon taps, never by restoring previousBgColor, so it separates a chosen
     * colour from a restored one.
     */
    public Boolean userSelected = false;


    public interface OnBackgroundChangeListener {
        void onColorChosen(String color);
    }

    /**
     * Keyed by the same 0 to 5 index as selectedBackground and rebuilt from the label list; an
     * index is absent when its colour is not offered.
     */
    public Map<Integer, ImageView> indicatorViews = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chose_backgrdound;
    }


    public OnBackgroundChangeListener callback;

    public final void resetSelection() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence over the session's size info.
        if (getArguments() != null) {
            bgColors = getArguments().getStringArrayList("tag_bgs");
        } else {
            try {
                // If the session has no size info the call throws, and the list falls back to the
                // single label "白".
                bgColors = EditSession.getInstance().sizeInfo.getBgcolor();
            } catch (Exception exception) {
                bgColors.add("白");
            }

        }
    }

    public boolean initialized = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so setUserVisibleHint stops touching the binding once the view is gone.
        initialized = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // With no labels the menu stays empty: initialized stays false, and no observer or click
        // listener is set.
        if (bgColors == null || bgColors.size() == 0) {
            return;
        }

        initialized = true;

        // Both spellings of the blue gradient map to index 3; a repeated label only overwrites the
        // same key, and an unknown label shows nothing.
        for (String clr : bgColors) {
            switch (clr) {
                case "白":
                    binding.iconBaibeij2.setVisibility(View.VISIBLE);
                    indicatorViews.put(0, binding.selectedBaibeij2);
                    break;
                case "蓝":
                    binding.icon5bbeij3.setVisibility(View.VISIBLE);
                    binding.selectedBaibeij3.setVisibility(View.VISIBLE);
                    indicatorViews.put(1, binding.selectedBaibeij3);
                    break;
                case "红":
                    binding.icon5hongbeij2.setVisibility(View.VISIBLE);
                    binding.selectedBaibeij3.setVisibility(View.VISIBLE);
                    indicatorViews.put(2, binding.selectedBaibeij1);
                    break;
                case "蓝色渐变":
                case "渐变蓝":
                    binding.icon5bbeij2.setVisibility(View.VISIBLE);
                    binding.selectedBaibeij5.setVisibility(View.VISIBLE);
                    indicatorViews.put(3, binding.selectedBaibeij5);
                    break;
                case "红色渐变":
                    binding.icon5bbeij1.setVisibility(View.VISIBLE);
                    binding.selectedBaibeij6.setVisibility(View.VISIBLE);
                    indicatorViews.put(4, binding.selectedBaibeij6);
                    break;
                case "灰色渐变":
                    binding.icon5bbeij4.setVisibility(View.VISIBLE);
                    binding.selectedBaibeij7.setVisibility(View.VISIBLE);
                    indicatorViews.put(5, binding.selectedBaibeij7);
                    break;
                default:
                    break;
            }
        }

        // Observing before the restore below means BackgroundChangeObserver receives the restored
        // index.
        mViewModel.selectedBackground.observe(getViewLifecycleOwner(), new BackgroundChangeObserver(this));

        // previousBgColor must not be null here, since a switch on a null String throws
        // NullPointerException; any label not listed, including "白", restores index 0.
        switch (EditSession.getInstance().previousBgColor) {
            case "蓝":
                mViewModel.selectedBackground.setValue(1);
                break;
            case "红":
                mViewModel.selectedBackground.setValue(2);
                break;
            case "蓝色渐变":
            case "渐变蓝":
                mViewModel.selectedBackground.setValue(3);
                break;
            case "红色渐变":
                mViewModel.selectedBackground.setValue(4);
                break;
            case "灰色渐变":
                mViewModel.selectedBackground.setValue(5);
                break;
            default:
                mViewModel.selectedBackground.setValue(0);
                break;
        }

        binding.iconBaibeij2.setOnClickListener(this);
        binding.icon5bbeij3.setOnClickListener(this);
        binding.icon5hongbeij2.setOnClickListener(this);
        binding.icon5bbeij2.setOnClickListener(this);
        binding.icon5bbeij1.setOnClickListener(this);
        binding.icon5bbeij4.setOnClickListener(this);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            // The list is refreshed even before the view exists, so a later onViewCreated uses the
            // session's current list; this line needs sizeInfo to be set.
            bgColors = EditSession.getInstance().sizeInfo.getBgcolor();
            if (!initialized)
                return;
            bgColors.toString();

            indicatorViews.clear();

            // Every icon and indicator is hidden first, so colours missing from the new list do
            // not stay visible.
            binding.icon5bbeij3.setVisibility(View.GONE);
            binding.icon5hongbeij2.setVisibility(View.GONE);
            binding.icon5bbeij2.setVisibility(View.GONE);
            binding.icon5bbeij1.setVisibility(View.GONE);
            binding.icon5bbeij4.setVisibility(View.GONE);
            binding.iconBaibeij2.setVisibility(View.GONE);

            binding.selectedBaibeij3.setVisibility(View.GONE);
            binding.selectedBaibeij1.setVisibility(View.GONE);
            binding.selectedBaibeij5.setVisibility(View.GONE);
            binding.selectedBaibeij6.setVisibility(View.GONE);
            binding.selectedBaibeij7.setVisibility(View.GONE);
            binding.selectedBaibeij2.setVisibility(View.GONE);

            // Unlike onViewCreated, this pass makes only the icons visible and leaves every
            // indicator hidden.
            for (String clr : bgColors) {
                switch (clr) {
                    case "白":
                        binding.iconBaibeij2.setVisibility(View.VISIBLE);
                        indicatorViews.put(0, binding.selectedBaibeij2);
                        break;
                    case "蓝":
                        binding.icon5bbeij3.setVisibility(View.VISIBLE);
                        indicatorViews.put(1, binding.selectedBaibeij3);
                        break;
                    case "红":
                        binding.icon5hongbeij2.setVisibility(View.VISIBLE);
                        indicatorViews.put(2, binding.selectedBaibeij1);
                        break;
                    case "渐变蓝":
                    case "蓝色渐变":
                        binding.icon5bbeij2.setVisibility(View.VISIBLE);
                        indicatorViews.put(3, binding.selectedBaibeij5);
                        break;
                    case "红色渐变":
                        binding.icon5bbeij1.setVisibility(View.VISIBLE);
                        indicatorViews.put(4, binding.selectedBaibeij6);
                        break;
                    case "灰色渐变":
                        binding.icon5bbeij4.setVisibility(View.VISIBLE);
                        indicatorViews.put(5, binding.selectedBaibeij7);
                        break;
                    default:
                        break;
                }
            }

            // setValue dispatches even when the index is unchanged, so the observer always
            // receives the restored selection.
            switch (EditSession.getInstance().previousBgColor) {
                case "蓝":
                    mViewModel.selectedBackground.setValue(1);
                    break;
                case "红":
                    mViewModel.selectedBackground.setValue(2);
                    break;
                case "蓝色渐变":
                case "渐变蓝":
                    mViewModel.selectedBackground.setValue(3);
                    break;
                case "红色渐变":
                    mViewModel.selectedBackground.setValue(4);
                    break;
                case "灰色渐变":
                    mViewModel.selectedBackground.setValue(5);
                    break;
                default:
                    mViewModel.selectedBackground.setValue(0);
                    break;
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        long currentTime = System.currentTimeMillis();

        // 500 毫秒内的重复点击不处理
        if (lastClickTime != 0 && (currentTime - lastClickTime < 500)) {
            // Taps within 500 ms of the last handled one are only tracked, and lastClickTime does
            // not move: with taps at 1000, 1300 and 1600 ms, the second is ignored and the third,
            // 600 ms after the first, is handled.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else {
            lastClickTime = currentTime;
        }

        // Each icon id sets the same index that its label gets in onViewCreated.
        switch (v.getId()) {
            case R.id.icon_baibeij2:
                userSelected = true;
                mViewModel.selectedBackground.setValue(0);
                break;
            case R.id.icon_5bbeij3:
                userSelected = true;
                mViewModel.selectedBackground.setValue(1);
                break;
            case R.id.icon_5hongbeij2:
                userSelected = true;
                mViewModel.selectedBackground.setValue(2);
                break;
            case R.id.icon_5bbeij2:
                userSelected = true;
                mViewModel.selectedBackground.setValue(3);
                break;
            case R.id.icon_5bbeij1:
                userSelected = true;
                mViewModel.selectedBackground.setValue(4);
                break;
            case R.id.icon_5bbeij4:
                userSelected = true;
                mViewModel.selectedBackground.setValue(5);
                break;
            default:
                break;
        }


        // Both handled taps and taps with unknown ids reach the tracker here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
