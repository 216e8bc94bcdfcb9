/*
 * Forwards a fetched notice into the supplied LiveData. It posts the bean itself, or null when
 * none came back, so observers receive null as the no-notice case.
 */
package app.print.handlers;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.new_model.http.lp.bean.NoticeBean;
import com.garsalix.capture.newui.print.CartViewModel;

import io.reactivex.functions.Consumer;

public class CartNoticeConsumer implements Consumer {

    private final MutableLiveData notice;
    public CartNoticeConsumer(CartViewModel viewModel, MutableLiveData notice) {
        this.notice = notice;
    }

    @Override
    public void accept(Object o) throws Exception {
        NoticeBean noticeBean = (NoticeBean) o;
        if (noticeBean != null) {
            notice.setValue(noticeBean);

        } else {
            notice.setValue(null);
        }
    }
}
