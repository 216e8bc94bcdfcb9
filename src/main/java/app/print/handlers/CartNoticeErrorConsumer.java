/*
 * Error handler for the notice request that sets the notice LiveData to null, the same value the
 * success path posts for a missing notice.
 */
package app.print.handlers;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.newui.print.CartViewModel;

import io.reactivex.functions.Consumer;

public class CartNoticeErrorConsumer implements Consumer {

    private final MutableLiveData notice;
    public CartNoticeErrorConsumer(CartViewModel viewModel, MutableLiveData notice) {
        this.notice = notice;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable t = (Throwable) o;
        notice.setValue(null);
    }
}
