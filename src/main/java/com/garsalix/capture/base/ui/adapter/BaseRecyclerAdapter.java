/*
 * Base adapter for lists that use one layout per row. onCreateViewHolder inflates getLayoutId into
 * a ViewHolder, and onBindViewHolder installs a row click handler before handing the holder and
 * position to the subclass's bindItemView. The ViewHolder offers helpers that find a child by id
 * and set its visibility, image or text. The list reference never changes, but subclasses and
 * callers can change its contents through the public field.
 */
package com.garsalix.capture.base.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首个参数为你需要处理的JavaBean
 * @build ViewHolder 封装了一些方法
 *
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {
    public final List<T> items;

    public OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter() {
        this(Collections.<T>emptyList());
    }

    public BaseRecyclerAdapter(List<T> items) {
        // The list is copied, so later changes to the caller's list do not reach the adapter; the
        // no-argument constructor gives an empty but mutable list.
        this.items = new ArrayList<T> (items);

    }

    public T getItem(int position) {
        // No bounds check: ArrayList.get throws IndexOutOfBoundsException for any position outside
        // 0 to size minus 1.
        return items.get(position);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The lambda keeps the position from this bind and reads the listener only at click time,
        // so a listener set after binding still fires; the click is then passed to the analytics
        // helper.
        viewHolder.rootView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        bindItemView(viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the single layout from getLayoutId.
        return createViewHolder(parent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public View rootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
        }
        public void setVisible(int viewId,boolean isVisibility){
            // Hidden views use GONE, so they take no layout space instead of leaving a blank gap.
            int per = isVisibility?View.VISIBLE:View.GONE;

            // The id must exist under this row, otherwise findViewById returns null and this call
            // throws.
            rootView.findViewById(viewId).setVisibility(per);
        }
        public void setImage(int viewId,int vectorResId){

            // The resource is loaded as a drawable on every call, so vector resources are supported.
            ((ImageView)rootView.findViewById(viewId)).setImageResource(vectorResId);
        }
        public void setText2(int viewId,String text){
            // TextUtils.isEmpty is true for both null and the empty string, so a null text reaches
            // the TextView as the empty string; the view must be a TextView or the cast fails.
            if (TextUtils.isEmpty(text)){
                text = "";
            }
            ((TextView)rootView.findViewById(viewId)).setText(text);
        }
    }

    public abstract int getLayoutId();

    public abstract void bindItemView(ViewHolder holder, int position);

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
