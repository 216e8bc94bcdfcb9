/*
 * Gives typed access to the eleven named views of the add_print layout as public final fields.
 * These include add and reduce controls, count texts, a colour RecyclerView and a preview image.
 * The subclass fills them once through the protected constructor. Callers obtain instances through
 * inflate or bind, which delegate to the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;

public abstract class AddPrintBinding extends ViewDataBinding {

    @NonNull
    public final View addButton;
    @NonNull
    public final View addCartButton;
    @NonNull
    public final TextView bgColorText;
    @NonNull
    public final RecyclerView colorRecyclerView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView pdCountText;
    @NonNull
    public final TextView pixelText;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final View reduceButton;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in slot order 1 to 11 from the subclass; keep both lists aligned when the
     * layout changes.
     */
    protected AddPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View addButton,
            View addCartButton,
            TextView bgColorText,
            RecyclerView colorRecyclerView,
            TextView countText,
            TextView pdCountText,
            TextView pixelText,
            ImageView previewImage,
            View reduceButton,
            TextView sizeText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.addCartButton = addCartButton;
        this.bgColorText = bgColorText;
        this.colorRecyclerView = colorRecyclerView;
        this.countText = countText;
        this.pdCountText = pdCountText;
        this.pixelText = pixelText;
        this.previewImage = previewImage;
        this.reduceButton = reduceButton;
        this.sizeText = sizeText;
        this.titleText = titleText;
    }

    @NonNull
    public static AddPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root at once; false only uses a non-null
        // root for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.add_print, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddPrintBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and not attached: the caller places the root view.
        return inflate(inflater, null, false);
    }

    public static AddPrintBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from add_print.
        return (AddPrintBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.add_print);
    }
}
