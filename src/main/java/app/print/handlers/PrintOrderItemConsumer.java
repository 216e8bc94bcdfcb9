/*
 * Success handler for the order item request. Loading stops first. orderItemData then receives the
 * PrintOrderItem when it reports success, or null otherwise, so null marks a failed load for
 * observers.
 */
package app.print.handlers;

import com.garsalix.capture.new_model.print.PrintOrderItem;
import com.garsalix.capture.newui.print.PrintOrderDetailViewModel;

import io.reactivex.functions.Consumer;

public class PrintOrderItemConsumer implements Consumer {
    private final PrintOrderDetailViewModel viewModel;

    public PrintOrderItemConsumer(PrintOrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        PrintOrderItem resp = (PrintOrderItem) o;
        viewModel.setLoading(false);
        if(resp.isSuccess()) {
            viewModel.orderItemData.setValue(resp);
        } else {
            viewModel.orderItemData.setValue(null);
        }
    }
}
