/*
 * Two payment platform values for HdPayment.hd_paid_platform.
 */
package com.solnero.sensors.bean;

public enum HdPaidPlatform {
    Alipay, WeChatPay
}
