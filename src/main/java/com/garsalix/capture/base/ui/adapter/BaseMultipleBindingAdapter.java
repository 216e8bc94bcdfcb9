/*
 * Lets one binding adapter use a different layout per view type: createBinding inflates the layout
 * id from getItemLayoutId(viewType), so getLayoutId is not consulted here and returns 0. Without a
 * getItemViewType override every row gets type 0.
 */
package com.garsalix.capture.base.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMultipleBindingAdapter<T> extends BaseBindingAdapter<T, ViewDataBinding> {

    @Override
    public ViewDataBinding createBinding(@NonNull ViewGroup parent, int viewType) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(viewType), parent, false);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * 获取单个布局Id
     *
     * @param viewType 子布局类型
     * @return 布局Id
     */
    public abstract int getItemLayoutId(int viewType);
}
