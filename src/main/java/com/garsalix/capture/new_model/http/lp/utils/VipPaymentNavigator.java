/*
 * Single-method callback through which a view model asks its page to start a payment with the
 * chosen channel and the order's parameters.
 */
package com.garsalix.capture.new_model.http.lp.utils;

import app.pay.config.PayChannel;

/**
 * The VIP pay page as its view model sees it: pays the order parameters with the chosen channel.
 */
public interface VipPaymentNavigator {
    void requestNewPay(PayChannel channel, String orderPaypack);
}
