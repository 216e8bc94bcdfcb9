/*
 * Exposes the views of the rv_item_order_details layout as final fields, set once by the protected
 * constructor. Callers get an instance from inflate for a new view, or from bind for a view
 * already inflated from this layout.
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

public abstract class RvItemOrderDetailsBinding extends ViewDataBinding {

    @NonNull
    public final View btnPreview;
    @NonNull
    public final View extraAction;
    @NonNull
    public final View extraLabel;
    /**
     * ivPhoto and photoImage are both ImageView but come from different ids, so they are two
     * separate views.
     */
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final View priceGroup;
    @NonNull
    public final TextView tvBackground;
    @NonNull
    public final TextView tvPixel;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrintCount;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order matches the field order and the subclass's slot table; change all three
     * together.
     */
    protected RvItemOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View btnPreview,
            View extraAction,
            View extraLabel,
            ImageView ivPhoto,
            ImageView photoImage,
            View priceGroup,
            TextView tvBackground,
            TextView tvPixel,
            TextView tvPrice,
            TextView tvPrintCount,
            TextView tvSize,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPreview = btnPreview;
        this.extraAction = extraAction;
        this.extraLabel = extraLabel;
        this.ivPhoto = ivPhoto;
        this.photoImage = photoImage;
        this.priceGroup = priceGroup;
        this.tvBackground = tvBackground;
        this.tvPixel = tvPixel;
        this.tvPrice = tvPrice;
        this.tvPrintCount = tvPrintCount;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RvItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the parent only lends layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_order_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, LayoutInflater drops the root's layout attributes.
        return inflate(inflater, null, false);
    }

    public static RvItemOrderDetailsBinding bind(@NonNull View view) {
        // Valid only on the root of an rv_item_order_details inflation, which is what makes the
        // cast hold.
        return (RvItemOrderDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_order_details);
    }
}
