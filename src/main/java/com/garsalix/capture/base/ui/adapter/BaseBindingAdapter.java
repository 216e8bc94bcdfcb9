/*
 * Keeps a list of items for a RecyclerView and shows each one through a data-binding layout.
 * onCreateViewHolder inflates a binding through createBinding and wraps it in a
 * BaseBindingViewHolder. onBindViewHolder then unwraps that holder and passes the binding, item
 * and position to the subclass's bindItem. Subclasses supply the layout through getLayoutId, or
 * override createBinding to choose one per view type. The add, set and clear methods change the
 * list and send the matching notification so the RecyclerView redraws.
 */
package com.garsalix.capture.base.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.AdapterClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定的Adapter基类，所以其子类的Holder均为BaseBindingViewHolder
 * @param <T> Adapter数据类型
 * @param <DB> 绑定的布局的类型
 */
public abstract class BaseBindingAdapter<T, DB extends ViewDataBinding> extends RecyclerView.Adapter {

    public List<T> items;

    public OnBindingItemClickListener<T> itemClickListener;

    public BaseBindingAdapter() {
        items = new ArrayList<>();
    }

    public void addItem(T item) {
        items.add(item);
        // After the append the new item sits at size minus one: a list of 3 grows to 4, and index
        // 3 is reported as inserted.
        notifyItemInserted(items.size() - 1);
    }

    public void setItems(List<T> items) {
        this.items.clear();
        // The list is emptied before copying, so a null argument throws from addAll after the old
        // items are already gone.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /**
     * 创建布局实现类
     * @param parent 父布局
     * @param viewType 子布局类型
     * @return 布局实现类
     */
    public DB createBinding(@NonNull ViewGroup parent, int viewType) {
        // The view is not attached to the parent here because the RecyclerView adds item views
        // itself; this version ignores viewType and always uses getLayoutId.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
    }

    /**
     * 获取单个布局Id
     * @return 布局Id
     */
    public abstract int getLayoutId();

    /**
     * 绑定item
     * @param binding 绑定型布局
     * @param item 单个item
     * @param position 下标值
     */
    public abstract void bindItem(DB binding, T item, int position);

    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing: with 2 items, both position 2 and
        // position -1 return null.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode widened to long.
        return getItem(position).hashCode();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseBindingViewHolder<>(createBinding(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders come from onCreateViewHolder above, which always builds a BaseBindingViewHolder,
        // so the cast matches unless a subclass creates other holders.
        BaseBindingViewHolder<DB> bindingHolder = (BaseBindingViewHolder<DB>) holder;
        // The click handler is attached only if a listener is set at bind time, so a listener
        // assigned later takes effect once the row is bound again.
        if (itemClickListener != null) {
            bindingHolder.binding.getRoot().setOnClickListener(new AdapterClickListener(this,position));
        }
        bindItem(bindingHolder.binding, getItem(position), position);
    }

    public interface OnBindingItemClickListener<T> {
        void onItemClick(int position, T item, View view);
    }
}
