/*
 * LiveData observer that replaces the home grid adapter's items with the emitted list and redraws
 * the whole grid.
 */
package app.main.home;

import androidx.lifecycle.Observer;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.main.MainFragment;

import java.util.List;

/**
 * Shows the stored hot sizes in the home grid.
 */
public class HotSizeListObserver implements Observer<List<IDSize>> {
    public final MainFragment fragment;

    public HotSizeListObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<IDSize> sizes) {
        // A null emission leaves the grid as it was, while an empty list clears it.
        if (sizes == null) return;
        fragment.sizeAdapter.items.clear();
        fragment.sizeAdapter.items.addAll(sizes);
        fragment.sizeAdapter.notifyDataSetChanged();
    }
}
