/*
 * On a failed login request it passes the error to NetWorkErrorHandler and then clears the view
 * model's loading flag, the same flag LoginConsumer clears on any response.
 */
package app.preview.listeners;

import com.garsalix.capture.new_model.http.lp.utils.NetWorkErrorHandler;
import com.garsalix.capture.newui.preview.PreViewNewViewModel;

import io.reactivex.functions.Consumer;

public class LoginErrorConsumer implements Consumer {
    public final PreViewNewViewModel viewModel;

    public LoginErrorConsumer(PreViewNewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable it = (Throwable) o;
        NetWorkErrorHandler.handle(it);
        viewModel.setLoading(false);
    }
}
