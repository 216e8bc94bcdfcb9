/*
 * LiveData observer that hands each non-null list of a type tab's sizes to that tab's adapter.
 */
package app.main.home;

import androidx.lifecycle.Observer;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.main.MoreSizeAdapter;
import com.garsalix.capture.newui.main.MoreSizeFragment;

import java.util.List;

/**
 * Shows a type tab's sizes in its list.
 */
public class MoreSizeListObserver implements Observer<List<IDSize>> {
    public final MoreSizeFragment fragment;
    public final MoreSizeAdapter adapter;

    public MoreSizeListObserver(MoreSizeFragment fragment, MoreSizeAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(List<IDSize> sizes) {
        // A null emission is ignored and the adapter keeps its items; an empty list is passed on
        // as it is.
        if (sizes != null) adapter.setItems(sizes);
    }
}
