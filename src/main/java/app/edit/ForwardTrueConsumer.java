/*
 * Success consumer that copies each boolean it receives into the edit view model's upload result,
 * so that observers of that value see it.
 */
package app.edit;

import com.garsalix.capture.newui.edit.EditViewModel;

import io.reactivex.functions.Consumer;

public class ForwardTrueConsumer implements Consumer<Boolean> {
    public final EditViewModel viewModel;

    public ForwardTrueConsumer(EditViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        viewModel.uploadResult.setValue(aBoolean);
    }
}
