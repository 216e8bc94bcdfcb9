/*
 * LiveData observer that ignores the emitted list and calls loadHotSizes while the fragment's
 * hotSizeLoaded value is 0.
 */
package app.main.home;

import androidx.lifecycle.Observer;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.main.MainFragment;

import java.util.List;

/**
 * Once the server's hot sizes have come (or failed), starts reading the stored ones, once.
 */
public class SizeSelectionObserver implements Observer<List<IDSize>> {
    public final MainFragment fragment;

    public SizeSelectionObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<IDSize> sizes) {
        // It runs once only if loadHotSizes changes hotSizeLoaded away from 0; otherwise every
        // emission calls it again.
        if (fragment.hotSizeLoaded == 0) fragment.loadHotSizes();
    }
}
