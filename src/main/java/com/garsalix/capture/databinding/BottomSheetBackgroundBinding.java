/*
 * Exposes the close button, colour RecyclerView and confirm text of the bottom_sheet_background
 * layout. Static factories inflate the layout or bind an already inflated root. Subclasses supply
 * the looked-up views through the protected constructor.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;

public abstract class BottomSheetBackgroundBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers get the click and visibility API, not a subclass.
     */
    @NonNull
    public final View closeButton;
    @NonNull
    public final RecyclerView colorList;
    @NonNull
    public final TextView confirmText;

    /**
     * Stores the views as found. _localFieldCount is the number of observable fields the subclass
     * tracks.
     */
    protected BottomSheetBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View closeButton,
            RecyclerView colorList,
            TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.colorList = colorList;
        this.confirmText = confirmText;
    }

    @NonNull
    public static BottomSheetBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is true, the new tree is added
        // to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_background, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetBackgroundBinding bind(@NonNull View view) {
        // The view must be the root of bottom_sheet_background.
        return (BottomSheetBackgroundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_background);
    }
}
