/*
 * Click event data for trackHdEventClick: names, click type, title, module and position, plus an
 * optional tab and banner, each with an index and a name.
 */
package com.solnero.sensors.bean;

public class HdClick {
    public String hd_aname;
    public String hd_name;
    /**
     * Either Button or Banner, and null when not set.
     */
    public HdClickType hd_click_type;
    public String hd_title;
    public String hd_module;
    public String hd_position;
    /**
     * Boxed, so an unused tab or banner index can stay null instead of 0.
     */
    public Integer hd_tab_index;
    public String hd_tab_name;
    public Integer hd_banner_index;
    public String hd_banner_name;

    public String getHd_aname() { return hd_aname; }
    public void setHd_aname(String hd_aname) { this.hd_aname = hd_aname; }
    public String getHd_name() { return hd_name; }
    public void setHd_name(String hd_name) { this.hd_name = hd_name; }
    public HdClickType getHd_click_type() { return hd_click_type; }
    public void setHd_click_type(HdClickType hd_click_type) { this.hd_click_type = hd_click_type; }
    public String getHd_title() { return hd_title; }
    public void setHd_title(String hd_title) { this.hd_title = hd_title; }
    public String getHd_module() { return hd_module; }
    public void setHd_module(String hd_module) { this.hd_module = hd_module; }
    /**
     * hd_position, hd_tab_index and hd_banner_index have getters only, so set them through the
     * public fields.
     */
    public String getHd_position() { return hd_position; }
    public Integer getHd_tab_index() { return hd_tab_index; }
    public String getHd_tab_name() { return hd_tab_name; }
    public void setHd_tab_name(String hd_tab_name) { this.hd_tab_name = hd_tab_name; }
    public Integer getHd_banner_index() { return hd_banner_index; }
    public String getHd_banner_name() { return hd_banner_name; }
    public void setHd_banner_name(String hd_banner_name) { this.hd_banner_name = hd_banner_name; }
}
