/*
 * Rx error handler that ignores the throwable itself and sets the view model's loadingState2
 * LiveData to false.
 */
package app.edit;

import com.garsalix.capture.newui.edit.EditViewModel;

import io.reactivex.functions.Consumer;

public class HideFlagConsumer implements Consumer<Throwable> {
    public final EditViewModel viewModel;

    public HideFlagConsumer(EditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.loadingState2.setValue(false);
    }
}
