/*
 * Abstract binding for a hot-item row holding one TextView, which the implementing class finds by
 * id and passes to this constructor.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHotBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    public ItemHotBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
