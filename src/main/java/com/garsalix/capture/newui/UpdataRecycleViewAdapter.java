/*
 * Binds each list item into the text view of the updata_recycleview_item layout, treating every
 * item as a String.
 */
package com.garsalix.capture.newui;

import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.adapter.BaseBindingAdapter;
import com.garsalix.capture.databinding.UpdataRecycleviewItemBinding;

public class UpdataRecycleViewAdapter extends BaseBindingAdapter {

    @Override
    public int getLayoutId() {
        return R.layout.updata_recycleview_item;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        UpdataRecycleviewItemBinding updataRecycleviewItemBinding = (UpdataRecycleviewItemBinding) binding;
        // Items must be Strings; any other type throws ClassCastException here, which is outside
        // the try block in setItemText.
        setItemText(updataRecycleviewItemBinding, (String) item);
    }

    public void setItemText(UpdataRecycleviewItemBinding binding,String text) {
        // An exception from setText is caught and logged with an empty message, so one bad row
        // does not crash the list.
        try {
            binding.textView.setText(text);
        }catch (Exception e){
            Log.e("devthree","");
        }
    }
}
