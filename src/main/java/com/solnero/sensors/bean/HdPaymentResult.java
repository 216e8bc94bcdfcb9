/*
 * Two-valued payment outcome, used by HdPayment.hd_result.
 */
package com.solnero.sensors.bean;

public enum HdPaymentResult {
    Success, Fail
}
