/*
 * Singleton that holds the current order number and the listening page, and polls the server's
 * order state after a client-side payment. queryOrderStatus replaces any poll that is running,
 * release drops the listener, and reset stops polling and clears the order number. Results are
 * delivered on the main thread.
 */
package app.pay;

import com.garsalix.capture.new_model.http.lp.LoginAndPayRepository;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;

import java.util.concurrent.TimeUnit;

import app.common.rx.util.RxHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

/**
 * App-side payment state: the current order and the page waiting for its result. After the pay
 * client reports success, queryOrderStatus asks the server (up to 5 times, 1 s apart) and tells
 * the listener only when the server says the order is paid.
 */
public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    public PayManagerListener listener;
    public String orderNo;
    /**
     * Only one poll runs at a time; it is kept here so a new query or a reset can stop it.
     */
    private Disposable query;

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void queryOrderStatus(String orderNo) {
        if (query != null) {
            query.dispose();
        }
        // Example: the first reply fails and the second succeeds. repeatWhen subscribes again 1 s
        // after each completion, take(5) caps the replies, takeUntil completes on the first
        // success and filter drops the failures, so the listener is called once about 1 s in. Five
        // failures end with no call.
        query = RxHelper.applySchedulers(LoginAndPayRepository.getInstance().getOrderState(orderNo)
                        .repeatWhen(done -> done.delay(1, TimeUnit.SECONDS))
                        .take(5)
                        .takeUntil((Predicate<BaseResp>) BaseResp::isSuccess)
                        .filter(BaseResp::isSuccess))
                .subscribe(resp -> {
                    // The listener is read when the result arrives, so a page released in the
                    // meantime is not called.
                    if (listener != null) {
                        listener.onPaySuccess();
                    }
                }, Throwable::printStackTrace);
    }

    /** Drops the page listening for the result. */
    public void release() {
        // The poll keeps running, and its result is then dropped.
        listener = null;
    }

    /** Stops a running status query and forgets the order. */
    public void reset() {
        if (query != null) {
            query.dispose();
            query = null;
        }
        orderNo = null;
    }

    public interface PayManagerListener {
        void onPaySuccess();
    }
}
