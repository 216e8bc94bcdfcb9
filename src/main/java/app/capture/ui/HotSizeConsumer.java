/*
 * Casts the emission to a list of IDSize and posts it to pixelSizeList.
 */
package app.capture.ui;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.MainFragmentViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Posts the hot sizes read from Room to the home grid.
 */
public class HotSizeConsumer implements Consumer {
    public final MainFragmentViewModel viewModel;

    public HotSizeConsumer(MainFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        // setValue requires the main thread, so the stream must deliver here.
        viewModel.pixelSizeList.setValue((List<IDSize>) o);
    }
}
