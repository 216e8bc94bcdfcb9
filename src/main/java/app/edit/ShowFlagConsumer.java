/*
 * Passes each Boolean from an Rx stream into the view model's loadingState2 LiveData; setValue
 * must run on the main thread.
 */
package app.edit;

import com.garsalix.capture.newui.edit.EditViewModel;

import io.reactivex.functions.Consumer;

public class ShowFlagConsumer implements Consumer<Boolean> {
    public final EditViewModel viewModel;

    public ShowFlagConsumer(EditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Boolean aBoolean) {
        viewModel.loadingState2.setValue(aBoolean);
    }
}
