/*
 * Bottom sheet that offers two output format options, keeps the current choice in the format field
 * and reports it to listeners only on confirm. onViewCreated reads the starting format from the
 * arguments, collects each option's views into four parallel lists, wires the clicks, and calls
 * updateSelection to style the matching option. Option index and format value run opposite: index
 * 0 means format 1 and index 1 means format 0. Close dismisses without notifying, so a changed
 * choice is dropped.
 */
package com.garsalix.capture.newui.fragment;

import com.garsalix.capture.R;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.garsalix.capture.base.DefaultViewModel;
import com.garsalix.capture.databinding.BottomSheetFormatBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FormatBottomSheet extends BaseBottomSheet<BottomSheetFormatBinding, DefaultViewModel> {

    /**
     * These four lists run in parallel by option position (0 = first, 1 = second), and
     * updateSelection relies on each list holding that option's view at the same index.
     */
    public List<View> layoutOptions = new ArrayList<>();
    public List<View> indicatorViews = new ArrayList<>();
    public List<View> iconViews = new ArrayList<>();
    public List<TextView> labelViews = new ArrayList<>();
    public int format;
    /**
     * This stays null unless a caller assigns it, and notifyListeners treats null as no listeners.
     */
    public List<FormatChangeListener> listeners;

    @NonNull
    public static FormatBottomSheet newInstance(int format) {
        Bundle args = new Bundle();
        args.putInt("format", format);
        FormatBottomSheet fragment = new FormatBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_format;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // A missing key gives 0, which selects the second option below.
            format = getArguments().getInt("format", 0);
        }
        Collections.addAll(layoutOptions, binding.firstOptionLayout, binding.secondOptionLayout);
        Collections.addAll(indicatorViews, binding.firstOptionIndicator, binding.secondOptionIndicator);
        Collections.addAll(iconViews, binding.firstOptionIcon, binding.secondOptionIcon);
        Collections.addAll(labelViews, binding.firstOptionLabel, binding.secondOptionLabel);

        binding.firstOptionLayout.setOnClickListener(view1 -> {
            format = 1;
            updateSelection(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        binding.secondOptionLayout.setOnClickListener(view12 -> {
            format = 0;
            updateSelection(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view12);
        });
        binding.closeButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.confirmButton.setOnClickListener(v -> {
            // Listeners are notified before dismiss, with the format set by the last click or read
            // from the arguments.
            notifyListeners(format);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // This maps the format to an option index: format 1 selects index 0, and any other value,
        // such as 0 or 5, selects index 1.
        updateSelection(format == 1 ? 0 : 1);
    }

    /**
     * Each option is styled as selected when its index equals selectedIndex and as normal
     * otherwise, so an index outside 0..1 leaves both options normal.
     */
    public final void updateSelection(int selectedIndex) {
        for (int i = 0; i < layoutOptions.size(); i++) {
            layoutOptions.get(i).setBackgroundResource(selectedIndex == i ? R.drawable.bg_option_selected : R.drawable.bg_option_normal);
        }

        for (int j = 0; j < indicatorViews.size(); j++) {
            View view = indicatorViews.get(j);
            view.setBackgroundResource(selectedIndex == j ? R.drawable.bg_format_selected : R.drawable.bg_format_normal);
        }

        for (int k = 0; k < iconViews.size(); k++) {
            iconViews.get(k).setVisibility(selectedIndex == k ? View.VISIBLE : View.INVISIBLE);
        }

        for (int l = 0; l < labelViews.size(); l++) {
            TextView textView = labelViews.get(l);
            int colorId = selectedIndex == l ? R.color.option_text_selected : R.color.option_text_normal;
            int textSizeId = selectedIndex == l ? R.dimen.option_text_size_selected : R.dimen.option_text_size_normal;
            textView.setTextColor(ResourcesCompat.getColor(getResources(), colorId, null));
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension, already in pixels, is
            // applied without being scaled again.
            textView.setTextSize(0, (float) getResources().getDimensionPixelSize(textSizeId));
        }
    }

    public final void notifyListeners(int format) {
        if (listeners == null) {
            return;
        }
        for (FormatChangeListener listener : listeners) {
            listener.onFormatSelected(format);
        }
    }

    public interface FormatChangeListener {
        void onFormatSelected(int format);
    }
}
