/*
 * Exposes the views of the rv_item_cart layout as final fields so callers reach them without
 * looking them up by id. Instances come from inflate or from bind on an already inflated view, and
 * both go through the data binding library's default component. The concrete subclass hands the
 * views to the protected constructor, and each field then points at the same view for the life of
 * the binding.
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

public abstract class RvItemCartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView A;
    @NonNull
    public final ImageView B;
    @NonNull
    public final TextView C;
    @NonNull
    public final TextView H;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView d;
    @NonNull
    public final ImageView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final ImageView g;
    @NonNull
    public final ImageView h;
    @NonNull
    public final View j;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView n;
    @NonNull
    public final View r;
    @NonNull
    public final TextView s;
    @NonNull
    public final TextView u;
    @NonNull
    public final View w;
    @NonNull
    public final TextView x;
    @NonNull
    public final ImageView photoImage;

    /**
     * Parameters follow the field order and the subclass fills them from its id-to-slot table, so
     * adding a view means editing this list, the assignments and that table together.
     */
    protected RvItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView A,
            ImageView B,
            TextView C,
            TextView H,
            ImageView b,
            ImageView d,
            ImageView e,
            TextView f,
            ImageView g,
            ImageView h,
            View j,
            TextView k,
            TextView n,
            View r,
            TextView s,
            TextView u,
            View w,
            TextView x,
            ImageView photoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.A = A; // the image view at its own id in the layout
        this.B = B;
        this.C = C;
        this.H = H;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.j = j;
        this.k = k;
        this.n = n;
        this.r = r;
        this.s = s;
        this.u = u;
        this.w = w;
        this.x = x;
        this.photoImage = photoImage;
    }

    /**
     * With attachToRoot false the parent only supplies layout params, and adding the view to a
     * container is left to the caller.
     */
    @NonNull
    public static RvItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_cart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvItemCartBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout attributes with nothing to resolve against, so
        // LayoutInflater drops them.
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an rv_item_cart inflation, and the layout id passed here is
     * what makes the cast hold.
     */
    public static RvItemCartBinding bind(@NonNull View view) {
        return (RvItemCartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_cart);
    }
}
