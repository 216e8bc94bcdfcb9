/*
 * Binds each IDSize row into list_item_more_size, setting the binding's idSize and filling
 * detailText from the more_size_detail string with the item's pixel and size values.
 */
package com.garsalix.capture.newui.main;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.adapter.BaseBindingAdapter;
import com.garsalix.capture.databinding.ListItemMoreSizeBinding;
import com.garsalix.capture.new_model.idsize.IDSize;

public class MoreSizeAdapter extends BaseBindingAdapter {

    @Override
    public int getLayoutId() {
        return R.layout.list_item_more_size;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        // Casts to the concrete types, so a non-IDSize item throws ClassCastException.
        bindItem((ListItemMoreSizeBinding) binding, (IDSize) item);
    }

    public void bindItem(ListItemMoreSizeBinding binding, IDSize item) {
        binding.setIdSize(item);
        Context context = binding.detailText.getContext();
        String detail = context.getString(R.string.more_size_detail, item.getPixel(), item.getSize());
        binding.detailText.setText(detail);
    }
}
