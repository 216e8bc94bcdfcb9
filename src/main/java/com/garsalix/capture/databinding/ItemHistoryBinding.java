/*
 * Base binding for a history row that exposes one TextView; the implementing class finds the view
 * and passes it in, and the rest goes to ViewDataBinding.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentTextView;

    public ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTextView = contentTextView;
    }
}
