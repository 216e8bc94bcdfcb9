/*
 * Binds rows of the item_img_msg layout: bindItem casts the generic binding and item to their
 * concrete types and passes them to bindImageMessage, which rejects a null item and then writes
 * the title and subtitle text views.
 */
package com.garsalix.capture.newui.abtest;

import androidx.databinding.ViewDataBinding;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.adapter.BaseBindingAdapter;
import com.garsalix.capture.databinding.ItemImgMsgBinding;

import app.abtest.pay.BridgeStub;

/**
 * 带图标题条目
 * 列表：RecyclerView
 */
public class ImgMsgAdapter extends BaseBindingAdapter {

    @Override
    public int getLayoutId() {
        return R.layout.item_img_msg;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        // Both casts throw ClassCastException if the list holds anything other than this binding
        // and item type.
        bindImageMessage((ItemImgMsgBinding) binding, (BridgeStub) item);
    }

    /**
     * 绑定item数据
     */
    public void bindImageMessage(ItemImgMsgBinding binding, BridgeStub item) {
        if (item == null) {
            throw new NullPointerException();
        }
        // 标题
        binding.titleText.setText(String.format("%s", (Object) null));
        binding.subtitleText.setText(String.format("%s", (Object) null));
    }
}
