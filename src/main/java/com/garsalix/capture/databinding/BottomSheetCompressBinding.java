/*
 * Exposes the six views of the bottom_sheet_compress layout, among them a SeekBar and three
 * TextViews. Factories inflate that layout or bind to its existing root. The concrete subclass
 * locates the views and passes them into the protected constructor.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class BottomSheetCompressBinding extends ViewDataBinding {

    /**
     * Declared as View rather than TextView, so text can't be set through this field without a
     * cast.
     */
    @NonNull
    public final View cancelText;
    /**
     * The SeekBar is exposed directly, so callers attach their own change listener to it.
     */
    @NonNull
    public final SeekBar compressSeekBar;
    @NonNull
    public final TextView percentText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView valueText;

    /**
     * Arguments come in the same order as the subclass's id slots 1 to 6.
     */
    protected BottomSheetCompressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View cancelText,
            SeekBar compressSeekBar,
            TextView percentText,
            TextView titleText,
            View topDivider,
            TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.compressSeekBar = compressSeekBar;
        this.percentText = percentText;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.valueText = valueText;
    }

    @NonNull
    public static BottomSheetCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. The binding is returned
        // either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_compress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetCompressBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller must add the root view itself.
        return inflate(inflater, null, false);
    }

    public static BottomSheetCompressBinding bind(@NonNull View view) {
        // Expects the root view of bottom_sheet_compress.
        return (BottomSheetCompressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_compress);
    }
}
