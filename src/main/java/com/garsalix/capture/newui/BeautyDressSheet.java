/*
 * Bottom sheet with a single confirm button whose label and reported value follow the flag it was
 * created with. newInstance stores the flag in the fragment arguments so it survives recreation;
 * onViewCreated reads it back, labels the button and, on tap, tells the listener the flipped value
 * before closing. The listener is a plain field set by the caller and is not saved, so a recreated
 * sheet only closes when tapped.
 */
package com.garsalix.capture.newui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.R;
import com.garsalix.capture.base.DefaultViewModel;
import com.garsalix.capture.databinding.BeautySheetBeautyDressBinding;
import com.garsalix.capture.newui.fragment.BaseBottomSheet;

/**
 * Bottom sheet of the pay page that adds or drops the beauty and dressing result; like the
 * background sheet, its button reports the opposite of the state it opened with.
 */
public class BeautyDressSheet extends BaseBottomSheet<BeautySheetBeautyDressBinding, DefaultViewModel> {
    public interface OnBeautyDressListener {
        void onChanged(boolean withBeautyDress);
    }

    public OnBeautyDressListener listener;

    public static BeautyDressSheet newInstance(boolean withBeautyDress) {
        BeautyDressSheet sheet = new BeautyDressSheet();
        Bundle bundle = new Bundle();
        bundle.putBoolean("withBeautyDress", withBeautyDress);
        sheet.setArguments(bundle);
        return sheet;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments count as false, so the sheet then offers to add.
        boolean selected = getArguments() != null && getArguments().getBoolean("withBeautyDress");
        TextView confirm = view.findViewById(R.id.confirm_text);
        // The label offers the action opposite to the current state.
        confirm.setText(!selected ? "确认添加" : "取消添加");
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                // Reports the new state: opened with true, a tap sends false; with no listener the
                // tap only closes the sheet.
                listener.onChanged(!selected);
            }
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.beauty_sheet_beauty_dress;
    }
}
