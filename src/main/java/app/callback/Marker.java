package app.callback;

import app.pay.config.PayChannel;

/**
 * Payment callbacks of the login library's PayManager.
 */
public interface Marker {
    void onPayFinished(PayChannel payWay, String orderNo, boolean paySuccess);

    void onPayCancelled(PayChannel payWay, String orderNo);

    void onOrderFailed(String orderNo, boolean success);
}
