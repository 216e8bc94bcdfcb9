/*
 * Refund event data for trackHdEventRefund, held in public fields read through getters. It covers
 * platforms, currency, order, SKU and suit ids, the original order id, amounts and a timestamp.
 */
package com.solnero.sensors.bean;

public class HdEventRefund {
    public HdNotifyPlatform hd_notify_platform;
    public HdCurrency hdCurrency;
    public HdPaidPlatform hdPaidPlatform;
    public String hd_order_id;
    public String hd_sku_id;
    public String hd_sku;
    public String hd_suit_id;
    public String hd_original_order_id;
    /**
     * The amounts and the timestamp are boxed, so each can stay null when not known. There are no
     * setters, so fill the fields directly.
     */
    public Float hd_cur_paid_amount;
    public Float hd_paid_amount;
    public Long hd_timestamp;

    public HdNotifyPlatform getHd_notify_platform() { return hd_notify_platform; }
    public HdCurrency getHdCurrency() { return hdCurrency; }
    public HdPaidPlatform getHdPaidPlatform() { return hdPaidPlatform; }
    public String getHd_order_id() { return hd_order_id; }
    public String getHd_sku_id() { return hd_sku_id; }
    public String getHd_sku() { return hd_sku; }
    public String getHd_suit_id() { return hd_suit_id; }
    public String getHd_original_order_id() { return hd_original_order_id; }
    public Float getHd_cur_paid_amount() { return hd_cur_paid_amount; }
    public Float getHd_paid_amount() { return hd_paid_amount; }
    public Long getHd_timestamp() { return hd_timestamp; }
}
