/*
 * Pushes a received list into the view model's idSizesLiveData; a null or empty list is dropped,
 * so observers keep the previous value.
 */
package app.capture.ui;

import com.garsalix.capture.newui.OrderViewViewpageModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OrderListConsumer implements Consumer {
    public final OrderViewViewpageModel viewModel;

    public OrderListConsumer(final OrderViewViewpageModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final Object val) throws Exception {
        final List sizeList = (List) val;
        if (sizeList == null || sizeList.isEmpty()) {
            return;
        } else {
            viewModel.idSizesLiveData.setValue(sizeList);
        }
    }
}
