/*
 * Payment record held in public fields: strings, boxed Float amounts and three enum-typed fields,
 * all of which start as null. Code can assign the fields directly or go through the accessors.
 * Several fields have only a getter, so writing them means assigning the field itself.
 */
package com.solnero.sensors.bean;

public class HdPayment {
    public String hd_order_id;
    public HdCurrency hd_currency;
    /**
     * Boxed Float, so null marks an amount that was never set and stays distinct from 0.0f;
     * unboxing a null into a float throws NullPointerException.
     */
    public Float hd_paid_amount;
    public HdPaidPlatform hd_paid_platform;
    public String hd_suit_id;
    /**
     * Stays null until a Success or Fail value is assigned.
     */
    public HdPaymentResult hd_result;
    public String hd_subitem;
    public String hd_sku;
    /**
     * hd_cur_original_amount and hd_cur_paid_amount have getters only, as do hd_original_order_id,
     * hd_campaign_code, hd_voucher_id, hd_used_voucher_id and hd_iap_type.
     */
    public Float hd_cur_original_amount;
    public Float hd_cur_paid_amount;
    public String hd_cashier_name;
    public String hd_cashier_title;
    public String hd_original_order_id;
    public Float hd_original_amount;
    public String hd_campaign_code;
    public String hd_voucher_id;
    public String hd_used_voucher_id;
    public String hd_iap_type;

    /**
     * Each accessor reads or writes its field directly with no checks, so any value is accepted,
     * null included.
     */
    public String getHd_order_id() { return hd_order_id; }
    public void setHd_order_id(String hd_order_id) { this.hd_order_id = hd_order_id; }
    public HdCurrency getHd_currency() { return hd_currency; }
    public void setHd_currency(HdCurrency hd_currency) { this.hd_currency = hd_currency; }
    public Float getHd_paid_amount() { return hd_paid_amount; }
    public void setHd_paid_amount(Float hd_paid_amount) { this.hd_paid_amount = hd_paid_amount; }
    public HdPaidPlatform getHd_paid_platform() { return hd_paid_platform; }
    public void setHd_paid_platform(HdPaidPlatform hd_paid_platform) { this.hd_paid_platform = hd_paid_platform; }
    public String getHd_suit_id() { return hd_suit_id; }
    public void setHd_suit_id(String hd_suit_id) { this.hd_suit_id = hd_suit_id; }
    public HdPaymentResult getHd_result() { return hd_result; }
    public void setHd_result(HdPaymentResult hd_result) { this.hd_result = hd_result; }
    public String getHd_subitem() { return hd_subitem; }
    public void setHd_subitem(String hd_subitem) { this.hd_subitem = hd_subitem; }
    public String getHd_sku() { return hd_sku; }
    public void setHd_sku(String hd_sku) { this.hd_sku = hd_sku; }
    public Float getHd_cur_original_amount() { return hd_cur_original_amount; }
    public Float getHd_cur_paid_amount() { return hd_cur_paid_amount; }
    public String getHd_cashier_name() { return hd_cashier_name; }
    public void setHd_cashier_name(String hd_cashier_name) { this.hd_cashier_name = hd_cashier_name; }
    public String getHd_cashier_title() { return hd_cashier_title; }
    public void setHd_cashier_title(String hd_cashier_title) { this.hd_cashier_title = hd_cashier_title; }
    public String getHd_original_order_id() { return hd_original_order_id; }
    public Float getHd_original_amount() { return hd_original_amount; }
    public void setHd_original_amount(Float hd_original_amount) { this.hd_original_amount = hd_original_amount; }
    public String getHd_campaign_code() { return hd_campaign_code; }
    public String getHd_voucher_id() { return hd_voucher_id; }
    public String getHd_used_voucher_id() { return hd_used_voucher_id; }
    public String getHd_iap_type() { return hd_iap_type; }
}
