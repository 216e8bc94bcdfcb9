/*
 * Abstract binding for a size list row with a detail and a title TextView plus one bindable IDSize
 * variable. The constructor only stores the two views; setIdSize is left to the implementing
 * class, which keeps the value in mIdSize and requests a rebind.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garsalix.capture.new_model.idsize.IDSize;

public abstract class ListItemMoreSizeBinding extends ViewDataBinding {

    /**
     * Read by executeBindings to fill the title; a null value leads to null title text.
     */
    @Bindable
    public IDSize mIdSize;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView titleText;

    public ListItemMoreSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView detailText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailText = detailText;
        this.titleText = titleText;
    }
    /**
     * Implementations store the value and schedule a rebind, so the title follows the new IDSize.
     */
    public abstract void setIdSize(@Nullable IDSize idSize);
}
