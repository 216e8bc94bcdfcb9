/*
 * Gives typed access to a layout that exposes a TextView as a and a plain View as b, both set once
 * by the subclass constructor, while the inflate overloads and bind produce the concrete binding
 * through the default component.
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

public abstract class PrintRecycleviewHeadBinding extends ViewDataBinding {

    @NonNull
    public final TextView a;
    /**
     * Typed only as View, so any widget class in the layout fits here, and callers who need a
     * narrower type must cast.
     */
    @NonNull
    public final View b;

    protected PrintRecycleviewHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView a,
            View b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
    }

    @NonNull
    public static PrintRecycleviewHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic helper infers this return type, so no cast is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.print_recycleview_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrintRecycleviewHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrintRecycleviewHeadBinding bind(@NonNull View view) {
        return (PrintRecycleviewHeadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.print_recycleview_head);
    }
}
