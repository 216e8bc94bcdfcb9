/*
 * Entry points that produce a binding for the beauty_sheet_beauty_dress layout, which exposes no
 * view fields. Callers either inflate the layout or attach to a view already inflated from it.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class BeautySheetBeautyDressBinding extends ViewDataBinding {


    protected BeautySheetBeautyDressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BeautySheetBeautyDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so any component set through DataBindingUtil
        // reaches this binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.beauty_sheet_beauty_dress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BeautySheetBeautyDressBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, no layout params are produced for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static BeautySheetBeautyDressBinding bind(@NonNull View view) {
        // The view passed in must be the root of beauty_sheet_beauty_dress.
        return (BeautySheetBeautyDressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.beauty_sheet_beauty_dress);
    }
}
