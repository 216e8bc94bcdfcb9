/*
 * Shows one hot search keyword per row of the item_hot layout: bindItem casts the binding and the
 * item, then setHotText writes the string into the row's text view.
 */
package com.garsalix.capture.newui.search;

import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.adapter.BaseBindingAdapter;
import com.garsalix.capture.databinding.ItemHotBinding;

public class HotRecycleViewAdapter extends BaseBindingAdapter {

    @Override
    public int getLayoutId() {
        return R.layout.item_hot;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object obj, int position) {
        ItemHotBinding hotBinding = (ItemHotBinding) binding;
        setHotText(hotBinding, (String) obj);
    }

    /**
     * Any exception from setting the text is caught and only logged.
     */
    public void setHotText(ItemHotBinding binding, String content) {
        try {
            binding.textView.setText(content);
        } catch (Exception e) {
            Log.e("alex", "");
        }
    }
}
