/*
 * Renewal event data for trackHdEventRenew. It covers the notify and paid platforms, currency,
 * purchase type and result, order, SKU and suit ids, the original order id, the cashier name and
 * title, and amounts.
 */
package com.solnero.sensors.bean;

public class HdEventRenew {
    public HdNotifyPlatform hd_notify_platform;
    public HdCurrency hdCurrency;
    public HdPaidPlatform hdPaidPlatform;
    public String hd_iap_type;
    /**
     * Typed as HdPaymentResult rather than HdTaskResult, unlike the file record.
     */
    public HdPaymentResult hd_result;
    public String hd_order_id;
    public String hd_sku_id;
    public String hd_sku;
    public String huawei_pay_type;
    public String hd_suit_id;
    public String hd_original_order_id;
    public String hd_cashier_name;
    public String hd_cashier_title;
    /**
     * Both amounts are boxed Float, so null can mark a value as not known. The fields have getters
     * only and are set directly.
     */
    public Float hd_cur_paid_amount;
    public Float hd_paid_amount;

    public HdNotifyPlatform getHd_notify_platform() { return hd_notify_platform; }
    public HdCurrency getHdCurrency() { return hdCurrency; }
    public HdPaidPlatform getHdPaidPlatform() { return hdPaidPlatform; }
    public String getHd_iap_type() { return hd_iap_type; }
    public HdPaymentResult getHd_result() { return hd_result; }
    public String getHd_order_id() { return hd_order_id; }
    public String getHd_sku_id() { return hd_sku_id; }
    public String getHd_sku() { return hd_sku; }
    public String getHuawei_pay_type() { return huawei_pay_type; }
    public String getHd_suit_id() { return hd_suit_id; }
    public String getHd_original_order_id() { return hd_original_order_id; }
    public String getHd_cashier_name() { return hd_cashier_name; }
    public String getHd_cashier_title() { return hd_cashier_title; }
    public Float getHd_cur_paid_amount() { return hd_cur_paid_amount; }
    public Float getHd_paid_amount() { return hd_paid_amount; }
}
