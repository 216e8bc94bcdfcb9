/*
 * Success callback for the update request. A successful response triggers a list reload and leaves
 * loading on; a failed one clears loading and posts null.
 */
package app.address.ui;

import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.newui.address.AddAddressViewModel;

import io.reactivex.functions.Consumer;

public class UpdateSuccessConsumer<T> implements Consumer<T> {

    public final AddAddressViewModel viewModel;

    public UpdateSuccessConsumer(AddAddressViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(T t) throws Exception {
        BaseResp resp = (BaseResp) t;
        // resp must be non-null, because neither the cast nor the isSuccess call is guarded.
        if (resp.isSuccess()) {
            viewModel.loadAddressList();
        } else {
            viewModel.loadingState.set(false);
            viewModel.addressLiveData.setValue(null);
        }
    }
}
