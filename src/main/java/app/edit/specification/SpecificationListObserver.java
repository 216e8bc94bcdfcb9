/*
 * Reacts to a new size list by installing it in the fragment's adapter, redrawing, and scrolling.
 * If the fragment's current tab still equals the adapter's sizeType, the list scrolls back to the
 * session's remembered position. After a tab switch it scrolls to the top.
 */
package app.edit.specification;

import androidx.lifecycle.Observer;

import com.garsalix.capture.newui.edit.specification.SpecificationFragment;

import app.edit.EditSession;

import java.util.List;

/**
 * 规格列表数据变化监听器
 */
public class SpecificationListObserver implements Observer {

    public final SpecificationFragment fragment;

    public SpecificationListObserver(SpecificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        List sizes = (List) obj;
        int tabPosition = fragment.currentTab;
        String.format("Specification->idSizeList:%s", new Object[]{sizes.toString()});
        // The reference is assigned directly, so the adapter and the observed value share one
        // list.
        fragment.adapter.items = sizes;
        fragment.adapter.notifyDataSetChanged();
        if (fragment.adapter.listener != null) {
            SpecificationFragment listenerFragment = ((SpecificationItemCallback) fragment.adapter.listener).fragment;
            // tab没有变化，滚动到上次选择的位置；tab切换，滚动到第一个位置
            if (listenerFragment.currentTab == fragment.adapter.sizeType) {
                listenerFragment.binding.recyclerList.smoothScrollToPosition(EditSession.getInstance().currentPosition);
            } else {
                listenerFragment.binding.recyclerList.smoothScrollToPosition(0);
            }
        }
    }
}
