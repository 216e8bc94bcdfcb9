/*
 * Wraps a data binding in a ViewHolder whose item view is the binding's root, and keeps the
 * binding so adapters can fill it.
 */
package com.garsalix.capture.base.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseBindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public T binding;

    public BaseBindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
