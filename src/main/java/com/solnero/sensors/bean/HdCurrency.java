/*
 * Currencies an order or refund can report; CNY is the only one.
 */
package com.solnero.sensors.bean;

public enum HdCurrency {
    CNY
}
