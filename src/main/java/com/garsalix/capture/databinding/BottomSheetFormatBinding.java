/*
 * Exposes the views of the bottom_sheet_format layout: close and confirm controls plus two
 * parallel option rows. Each row has an icon, an indicator image, a label and a LinearLayout.
 * Static factories inflate the layout or bind to a view already inflated from it, and the subclass
 * passes the found views to the protected constructor.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class BottomSheetFormatBinding extends ViewDataBinding {

    /**
     * Close and confirm are typed as plain View, so only View methods are reachable without a
     * cast.
     */
    @NonNull
    public final View closeButton;
    @NonNull
    public final View confirmButton;
    /**
     * Icon of the first option row. secondOptionIcon is its counterpart in the second row.
     */
    @NonNull
    public final ImageView firstOptionIcon;
    /**
     * A separate ImageView from the row's icon; the second row has the same pair.
     */
    @NonNull
    public final ImageView firstOptionIndicator;
    @NonNull
    public final TextView firstOptionLabel;
    /**
     * Container view of the first option row; secondOptionLayout mirrors it.
     */
    @NonNull
    public final LinearLayout firstOptionLayout;
    @NonNull
    public final ImageView secondOptionIcon;
    @NonNull
    public final ImageView secondOptionIndicator;
    @NonNull
    public final TextView secondOptionLabel;
    @NonNull
    public final LinearLayout secondOptionLayout;

    /**
     * Ten views arrive in the order of the subclass's id slots 1 to 10.
     */
    protected BottomSheetFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View closeButton,
            View confirmButton,
            ImageView firstOptionIcon,
            ImageView firstOptionIndicator,
            TextView firstOptionLabel,
            LinearLayout firstOptionLayout,
            ImageView secondOptionIcon,
            ImageView secondOptionIndicator,
            TextView secondOptionLabel,
            LinearLayout secondOptionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.firstOptionIcon = firstOptionIcon;
        this.firstOptionIndicator = firstOptionIndicator;
        this.firstOptionLabel = firstOptionLabel;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionIcon = secondOptionIcon;
        this.secondOptionIndicator = secondOptionIndicator;
        this.secondOptionLabel = secondOptionLabel;
        this.secondOptionLayout = secondOptionLayout;
    }

    @NonNull
    public static BottomSheetFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, so a component set globally through
        // DataBindingUtil applies.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_format, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetFormatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static BottomSheetFormatBinding bind(@NonNull View view) {
        // The cast requires the view to be the root of bottom_sheet_format.
        return (BottomSheetFormatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottom_sheet_format);
    }
}
