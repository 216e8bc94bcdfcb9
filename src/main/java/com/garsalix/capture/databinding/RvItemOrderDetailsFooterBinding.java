/*
 * Exposes the three TextViews of the rv_item_order_details_footer layout as final fields, set once
 * by the protected constructor when an instance is created through inflate or bind.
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
import com.garsalix.capture.R;

public abstract class RvItemOrderDetailsFooterBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    /**
     * The three views arrive in the order of slots 1 to 3 in the subclass's table.
     */
    protected RvItemOrderDetailsFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstTextView,
            TextView secondTextView,
            TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @NonNull
    public static RvItemOrderDetailsFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves adding the view to the caller; the parent only supplies layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_order_details_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvItemOrderDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RvItemOrderDetailsFooterBinding bind(@NonNull View view) {
        // The view must be the root of a footer inflation for the cast to hold.
        return (RvItemOrderDetailsFooterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_order_details_footer);
    }
}
