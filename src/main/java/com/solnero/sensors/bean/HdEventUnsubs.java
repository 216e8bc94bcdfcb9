/*
 * Unsubscribe event data for trackHdEventUnsubs: suit, SKU and original order ids, the notify
 * platform and a boxed timestamp that may stay null. There are no setters, so set the fields
 * directly.
 */
package com.solnero.sensors.bean;

public class HdEventUnsubs {
    public String hd_suit_id;
    public HdNotifyPlatform hd_notify_platform;
    public String hd_sku_id;
    public String hd_sku;
    public String hd_original_order_id;
    public Long hd_timestamp;

    public String getHd_suit_id() { return hd_suit_id; }
    public HdNotifyPlatform getHd_notify_platform() { return hd_notify_platform; }
    public String getHd_sku_id() { return hd_sku_id; }
    public String getHd_sku() { return hd_sku; }
    public String getHd_original_order_id() { return hd_original_order_id; }
    public Long getHd_timestamp() { return hd_timestamp; }
}
