/*
 * Error consumer that reports the throwable through NetWorkErrorHandler, then gives sizeList
 * observers an empty list.
 */
package app.capture.ui;

import com.garsalix.capture.new_model.http.lp.utils.NetWorkErrorHandler;
import com.garsalix.capture.newui.MainFragmentViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * A failed spec-clicks request is reported, and the home then shows the hot sizes already stored.
 */
public class NetworkErrorConsumer implements Consumer {
    public final MainFragmentViewModel viewModel;

    public NetworkErrorConsumer(MainFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        NetWorkErrorHandler.handle((Throwable) o);
        // A new empty list is posted every time, so observers always receive a value after a
        // failure.
        viewModel.sizeList.setValue(new ArrayList<>());
    }
}
