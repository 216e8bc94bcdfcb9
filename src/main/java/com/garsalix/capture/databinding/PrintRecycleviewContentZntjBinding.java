/*
 * Gives typed access to a layout that exposes five TextViews and two ImageViews as the final
 * fields a to g. The subclass constructor fills these fields once. The inflate overloads and bind
 * produce the concrete binding through the default component, so callers read the views from the
 * fields instead of looking them up by id.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class PrintRecycleviewContentZntjBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the mapped views; the non-null annotations expect each view
     * to be present in the layout.
     */
    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final ImageView f;
    @NonNull
    public final ImageView g;

    /**
     * The argument order must match the subclass, which passes mapped slots 1 to 7 as a to g.
     */
    protected PrintRecycleviewContentZntjBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView a,
            TextView b,
            TextView c,
            TextView d,
            TextView e,
            ImageView f,
            ImageView g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @NonNull
    public static PrintRecycleviewContentZntjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.print_recycleview_content_zntj, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PrintRecycleviewContentZntjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrintRecycleviewContentZntjBinding bind(@NonNull View view) {
        return (PrintRecycleviewContentZntjBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.print_recycleview_content_zntj);
    }
}
