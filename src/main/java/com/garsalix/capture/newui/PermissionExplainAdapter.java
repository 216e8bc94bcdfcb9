/*
 * Binds each PermissionExplainBean to an item_permission_explain row, putting its icon, its title
 * in secondText and its message in firstText. bindItem casts the generic binding and data, so the
 * list must hold only these beans.
 */
package com.garsalix.capture.newui;

import androidx.databinding.ViewDataBinding;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.adapter.BaseBindingAdapter;
import com.garsalix.capture.databinding.ItemPermissionExplainBinding;

public class PermissionExplainAdapter extends BaseBindingAdapter {

    @Override
    public void bindItem(ViewDataBinding item, Object data, int position) {
        bindPermission((ItemPermissionExplainBinding) item, (PermissionExplainBean) data);
    }

    public void bindPermission(ItemPermissionExplainBinding item, PermissionExplainBean data) {
        item.iconView.setImageResource(data.iconRes);
        item.secondText.setText(data.title);
        item.firstText.setText(data.message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_permission_explain;
    }
}
