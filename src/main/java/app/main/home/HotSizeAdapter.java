/*
 * Recycler adapter over IDSize items that uses the hot size cell layout and writes each size's
 * title into its text view.
 */
package app.main.home;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.adapter.BaseRecyclerAdapter;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.main.MainFragment;

/**
 * Hot sizes grid of the home: one title per cell.
 */
public class HotSizeAdapter extends BaseRecyclerAdapter<IDSize> {
    public final MainFragment fragment;

    public HotSizeAdapter(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rv_item_hot_size;
    }

    @Override
    public void bindItemView(ViewHolder holder, int position) {
        // The items come from outside the adapter; HotSizeListObserver fills them and calls
        // notifyDataSetChanged.
        holder.setText2(R.id.rv_item_hot_size_text_tv, getItem(position).getTitle());
    }
}
