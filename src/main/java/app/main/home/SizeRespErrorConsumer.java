/*
 * Passes any error from the size request to NetWorkErrorHandler.handle; the view model given to
 * the constructor is neither kept nor used.
 */
package app.main.home;

import com.garsalix.capture.new_model.http.lp.utils.NetWorkErrorHandler;
import com.garsalix.capture.newui.main.MoreSizeViewModel;

import io.reactivex.functions.Consumer;

public class SizeRespErrorConsumer implements Consumer {
    public SizeRespErrorConsumer(MoreSizeViewModel moreSizeViewModel) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable it = (Throwable) o;
        NetWorkErrorHandler.handle(it);
    }
}
