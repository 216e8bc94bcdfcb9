/*
 * Cashier event data for trackHdEventCashier: name, title and sub-item strings, reachable as
 * public fields or through getters and setters.
 */
package com.solnero.sensors.bean;

public class HdCashier {
    public String hd_name;
    public String hd_title;
    public String hd_subitem;

    public String getHd_name() { return hd_name; }
    public void setHd_name(String hd_name) { this.hd_name = hd_name; }
    public String getHd_title() { return hd_title; }
    public void setHd_title(String hd_title) { this.hd_title = hd_title; }
    public String getHd_subitem() { return hd_subitem; }
    public void setHd_subitem(String hd_subitem) { this.hd_subitem = hd_subitem; }
}
