/*
 * Gives typed access to a layout that exposes five views as final fields: a, b and g are
 * TextViews, while c and d are plain Views. The subclass constructor fills them once. The inflate
 * overloads and bind return that concrete binding via the default component, so callers use the
 * fields rather than id lookups.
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

public abstract class RvItemCartAddPrintBinding extends ViewDataBinding {

    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final View c;
    @NonNull
    public final View d;
    @NonNull
    public final TextView g;

    /**
     * Parameters arrive in the order a, b, c, d, g, matching mapped slots 1 to 5 in the subclass;
     * there is no e or f.
     */
    protected RvItemCartAddPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView a,
            TextView b,
            View c,
            View d,
            TextView g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.g = g;
    }

    @NonNull
    public static RvItemCartAddPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_cart_add_print, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvItemCartAddPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RvItemCartAddPrintBinding bind(@NonNull View view) {
        return (RvItemCartAddPrintBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_cart_add_print);
    }
}
