/*
 * Shows a growing list of image paths, one row each, through data binding. addItem appends a path
 * and announces just that position. Each bind loads the row's path into its image view with Glide,
 * using the context given at construction.
 */
package com.garsalix.capture.newui.abtest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garsalix.capture.R;
import com.garsalix.capture.databinding.ItemAbTestPayBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos of the background sheet, one per background colour (item_ab_test_pay).
 */
public class AbTestPayAdapter extends RecyclerView.Adapter<AbTestPayAdapter.Holder> {
    public final Context context;
    public final List<String> items = new ArrayList<>();

    public AbTestPayAdapter(Context context) {
        this.context = context;
    }

    public void addItem(String path) {
        items.add(path);
        // The new item is the last one, so its index is size minus one; after the third add,
        // position 2 is inserted.
        notifyItemInserted(items.size() - 1);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attaching because RecyclerView adds the row view itself.
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_ab_test_pay, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Glide.with(context).load(items.get(position)).into(holder.binding.imageView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ItemAbTestPayBinding binding;

        public Holder(ItemAbTestPayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
