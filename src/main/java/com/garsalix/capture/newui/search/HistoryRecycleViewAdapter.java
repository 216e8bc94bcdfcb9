/*
 * Shows one search-history string per row: bindItem casts the generic binding to the history row
 * type and the item to String, and setHistoryText writes that string into the row's content view.
 */
package com.garsalix.capture.newui.search;

import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.adapter.BaseBindingAdapter;
import com.garsalix.capture.databinding.ItemHistoryBinding;

public class HistoryRecycleViewAdapter extends BaseBindingAdapter {
    @Override
    public int getLayoutId() {
        return R.layout.item_history;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object obj, int position) {
        // Assumes every item in the list is a String, and this cast sits outside the try, so an
        // item of another type is not caught here.
        ItemHistoryBinding historyBinding = (ItemHistoryBinding) binding;
        setHistoryText(historyBinding, (String) obj);
    }

    public void setHistoryText(ItemHistoryBinding binding, String content) {
        try {
            binding.contentTextView.setText(content);
        } catch (Exception e) {
            Log.e("alex", "");
        }
    }
}
