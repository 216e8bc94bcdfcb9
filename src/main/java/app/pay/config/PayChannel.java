/*
 * Each channel's value is the paymethod string sent when creating an order.
 */
package app.pay.config;

public enum PayChannel {
    WX("weixinpay"),
    ZFB("alipay");

    public final String value;

    PayChannel(String value) {
        this.value = value;
    }
}
