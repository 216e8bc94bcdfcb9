/*
 * Rx error handler that ignores the throwable itself and sets the view model's saveResult LiveData
 * to false.
 */
package app.edit;

import com.garsalix.capture.newui.edit.EditViewModel;

import io.reactivex.functions.Consumer;

public class HideStatusConsumer implements Consumer<Throwable> {
    public final EditViewModel viewModel;

    public HideStatusConsumer(EditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.saveResult.setValue(false);
    }
}
