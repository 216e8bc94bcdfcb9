/*
 * Holds typed references to the list_item_clothes views: an outer FrameLayout container, the
 * itemLayout ConstraintLayout, the clothesImage and selectedMark image views, and the clothesName
 * text. Instances come from inflate, to build a new item, or from bind, to wrap a root already
 * inflated from this layout. A subclass finds the five views and passes them to the protected
 * constructor.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class ListItemClothesBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView clothesImage;
    @NonNull
    public final ImageView selectedMark;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView clothesName;

    /**
     * clothesImage and selectedMark share a type, so swapping them in a call compiles yet binds
     * each field to the other view.
     */
    protected ListItemClothesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container,
            ImageView clothesImage,
            ImageView selectedMark,
            ConstraintLayout itemLayout,
            TextView clothesName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.clothesImage = clothesImage;
        this.selectedMark = selectedMark;
        this.itemLayout = itemLayout;
        this.clothesName = clothesName;
    }

    @NonNull
    public static ListItemClothesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_clothes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemClothesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params; inside a list, the three-argument
        // form with the parent and false keeps them.
        return inflate(inflater, null, false);
    }

    public static ListItemClothesBinding bind(@NonNull View view) {
        return (ListItemClothesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_clothes);
    }
}
