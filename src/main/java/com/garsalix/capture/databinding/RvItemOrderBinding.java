/*
 * Exposes the views of the rv_item_order layout as final fields, assigned once by the protected
 * constructor. Callers obtain an instance through inflate for a new view, or through bind for a
 * view already inflated from this layout. Field types follow what the layout declares, so several
 * fields are plain View and offer only View methods.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class RvItemOrderBinding extends ViewDataBinding {

    @NonNull
    public final View btnMore;
    /**
     * Typed as TextView, unlike btnMore, so its label can be set through this field without a
     * cast.
     */
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final View hiddenLabel;
    @NonNull
    public final View hiddenPanel;
    @NonNull
    public final ImageView imageView;
    /**
     * Typed as ConstraintLayout, so constraint methods are available here without casting.
     */
    @NonNull
    public final ConstraintLayout itemContainer;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final View payDivider;
    @NonNull
    public final View priceGroup;
    @NonNull
    public final View printCountGroup;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBackground;
    /**
     * Only a View here, so setting text would need a cast.
     */
    @NonNull
    public final View tvFinished;
    @NonNull
    public final TextView tvPixel;
    @NonNull
    public final TextView tvPrintCount;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters arrive in field order from the subclass's slot table; keep both in step when the
     * layout gains or loses a view.
     */
    protected RvItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View btnMore,
            TextView btnPay,
            View hiddenLabel,
            View hiddenPanel,
            ImageView imageView,
            ConstraintLayout itemContainer,
            ImageView ivPhoto,
            View payDivider,
            View priceGroup,
            View printCountGroup,
            TextView tvAmount,
            TextView tvBackground,
            View tvFinished,
            TextView tvPixel,
            TextView tvPrintCount,
            TextView tvSize,
            TextView tvStatus,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.btnPay = btnPay;
        this.hiddenLabel = hiddenLabel;
        this.hiddenPanel = hiddenPanel;
        this.imageView = imageView;
        this.itemContainer = itemContainer;
        this.ivPhoto = ivPhoto;
        this.payDivider = payDivider;
        this.priceGroup = priceGroup;
        this.printCountGroup = printCountGroup;
        this.tvAmount = tvAmount;
        this.tvBackground = tvBackground;
        this.tvFinished = tvFinished;
        this.tvPixel = tvPixel;
        this.tvPrintCount = tvPrintCount;
        this.tvSize = tvSize;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RvItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the parent only supplies
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RvItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static RvItemOrderBinding bind(@NonNull View view) {
        // The view must be the root of an rv_item_order inflation for the cast to hold.
        return (RvItemOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_item_order);
    }
}
