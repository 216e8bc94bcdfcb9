/*
 * Binds IDSize items to list rows and loads one tab's sizes into the owning fragment's view model,
 * which the fragment observes. The highlighted row depends on sizeType, selectedIndex and
 * currentTab together, and each row's tap goes to a SpecificationClickListener that holds the
 * row's position.
 */
package com.garsalix.capture.newui.edit.specification;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.adapter.BaseBindingAdapter;
import com.garsalix.capture.databinding.ListItemSpecificationBinding;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;

import app.edit.specification.SpecificationClickListener;
import app.edit.specification.SpecificationFilterConsumer;
import app.edit.specification.SpecificationItemCallback;

/**
 * Sizes of one type tab in the editor; sizeType and selectedIndex mark the size the photo has,
 * currentTab the tab shown. A tap on an item changes the photo to that size.
 */
public class SpecificationAdapter extends BaseBindingAdapter<IDSize, ListItemSpecificationBinding> {

    public int sizeType;
    public int selectedIndex;
    public int currentTab;
    public SizeSelectListener listener;

    public interface SizeSelectListener {
    }

    /** Loads the sizes of type tab (1-5; 1 热门, the hot sizes) into the fragment's view model, without 结婚证. */
    public void loadSizesForTab(int tab) {
        currentTab = tab;
        // listener must be a SpecificationItemCallback or this cast throws; it is the adapter's
        // only route to the view model.
        SpecificationViewModel model = ((SpecificationItemCallback) listener).fragment.viewModel;
        // Tab 1 reads the hot sizes and every other tab reads its own type; a load error is only
        // printed, and nothing reaches the consumer.
        model.disposables.add((tab == 1 ? SIZERepository.getInstance().getHotSize() : SIZERepository.getInstance().getSizeByTab(tab))
                .subscribe(new SpecificationFilterConsumer(model), Throwable::printStackTrace));
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_specification;
    }

    @Override
    public void bindItem(ListItemSpecificationBinding binding, IDSize item, int position) {
        binding.titleText.setText(item.getTitle());
        binding.subtitleText.setText(item.getPixel());
        binding.valueText.setText(item.getSize());
        // With sizeType 3, selectedIndex 2 and currentTab 1, row 2 of the hot tab stays plain;
        // only tab 3 highlights it.
        binding.rootLayout.setSelected(sizeType == currentTab && selectedIndex == position);
        binding.rootLayout.setOnClickListener(new SpecificationClickListener(this, position));
    }
}
