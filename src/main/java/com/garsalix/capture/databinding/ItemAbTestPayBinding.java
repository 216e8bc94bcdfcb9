/*
 * Keeps the one ImageView of a pay item layout and passes the binding component, root and local
 * field count straight to ViewDataBinding.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAbTestPayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    public ItemAbTestPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
