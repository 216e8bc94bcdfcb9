/*
 * Rx error handler that logs the throwable's message at error level, then sets loadingState2 to
 * false so its observers receive false.
 */
package app.edit;

import android.util.Log;

import com.garsalix.capture.newui.edit.EditViewModel;

import io.reactivex.functions.Consumer;

public class ErrorLogFlagConsumer implements Consumer<Throwable> {
    public final EditViewModel viewModel;

    public ErrorLogFlagConsumer(EditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("throwable", "message:" + throwable.getMessage());
        viewModel.loadingState2.setValue(false);
    }
}
