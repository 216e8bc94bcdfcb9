/*
 * Error consumer that reports failure to the edit view model by setting its upload result to
 * false, whatever the throwable is.
 */
package app.edit;

import com.garsalix.capture.newui.edit.EditViewModel;

import io.reactivex.functions.Consumer;

public class ForwardFalseConsumer implements Consumer<Throwable> {
    public final EditViewModel viewModel;

    public ForwardFalseConsumer(EditViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        viewModel.uploadResult.setValue(false);
    }
}
