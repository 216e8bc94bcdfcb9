/*
 * Error callback for the update request: it clears loading and posts null, which the save observer
 * treats as failure.
 */
package app.address.ui;

import com.garsalix.capture.newui.address.AddAddressViewModel;

import io.reactivex.functions.Consumer;

public class UpdateErrorConsumer<T> implements Consumer<T> {

    public final AddAddressViewModel viewModel;

    public UpdateErrorConsumer(AddAddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(T t) throws Exception {
        Throwable throwable = (Throwable) t;
        viewModel.loadingState.set(false);
        // setValue works only on the main thread, so this consumer must be called there.
        viewModel.addressLiveData.setValue(null);
    }
}
