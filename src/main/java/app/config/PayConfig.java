/*
 * Holds one mutable static switch that decides which code receives WeChat pay results.
 */
package app.config;

public class PayConfig {
    // true: WXPayEntryActivity posts WeChat pay results on RxBus (app pages); false: the login library handles them
    public static boolean localPay = true;
}
