/*
 * Passes each Boolean from an Rx stream into the view model's saveResult LiveData; setValue must
 * run on the main thread.
 */
package app.edit;

import com.garsalix.capture.newui.edit.EditViewModel;

import io.reactivex.functions.Consumer;

public class ShowStatusConsumer implements Consumer<Boolean> {
    public final EditViewModel viewModel;

    public ShowStatusConsumer(EditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Boolean aBoolean) {
        viewModel.saveResult.setValue(aBoolean);
    }
}
