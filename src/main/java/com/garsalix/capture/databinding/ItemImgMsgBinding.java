/*
 * Abstract binding for a two-text row, holding a title and a subtitle TextView that the
 * implementing class looks up and passes in that order; the binding component, root and field
 * count go to ViewDataBinding.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImgMsgBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public ItemImgMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
