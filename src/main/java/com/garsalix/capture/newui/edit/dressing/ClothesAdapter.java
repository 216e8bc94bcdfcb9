/*
 * Fills a horizontal list with one gender's clothes from the shared edit session and draws each
 * row with its picture, label and selection mark. The adapter only renders: the owning fragment
 * sets selectedPosition and the click listener, then reads the position that each row stores as
 * its tag.
 */
package com.garsalix.capture.newui.edit.dressing;

import com.garsalix.capture.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garsalix.capture.base.ui.adapter.BaseBindingAdapter;
import com.garsalix.capture.databinding.ListItemClothesBinding;
import com.garsalix.capture.new_model.http.ClothesBean;

import app.edit.EditSession;

import java.util.List;
import com.bumptech.glide.Glide;

public class ClothesAdapter extends BaseBindingAdapter {

    public View.OnClickListener itemClickListener2;
    /**
     * Position of the highlighted row; -1 means no row is highlighted.
     */
    public int selectedPosition = -1;

    /**
     * Type 1 loads the man list and any other value loads the women list. The fragment only builds
     * adapters after checking that the session bean and both lists are non-null.
     */
    public ClothesAdapter(int type) {
        if (type == 1) {
            List<ClothesBean.ManBean> manBeans = EditSession.getInstance().clothesBean.getMan();
            items.clear();
            items.addAll(manBeans);
            notifyDataSetChanged();
        } else {
            List<ClothesBean.ManBean> womanBeans = EditSession.getInstance().clothesBean.getWomen();
            items.clear();
            items.addAll(womanBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_clothes;
    }

    @Override
    public void bindItem(ViewDataBinding listItemBinding, Object item, int position) {
        ListItemClothesBinding binding = (ListItemClothesBinding)listItemBinding;
        ClothesBean.ManBean itemBgm = (ClothesBean.ManBean) item;
        Glide.with(binding.clothesImage).load(itemBgm.getLink()).into(binding.clothesImage);
        binding.itemLayout.setSelected(selectedPosition == position);
        
        binding.selectedMark.setVisibility(selectedPosition != position ? View.INVISIBLE : View.VISIBLE);
        // The click listener is shared by all rows, so the row's position is stored here and the
        // fragment reads it back with (int) view.getTag().
        binding.itemLayout.setTag(position);
        binding.clothesName.setText(itemBgm.getName());
        // Show localized labels for the "women" / "man" categories
        String title = itemBgm.getName().replaceAll("women", "女装").replaceAll("man", "男装");
        binding.clothesName.setText(title);
        binding.itemLayout.setOnClickListener(itemClickListener2);
    }
}
