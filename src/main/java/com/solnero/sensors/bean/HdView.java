/*
 * View record of four public String fields, each read through a getter.
 */
package com.solnero.sensors.bean;

public class HdView {
    public String hd_aname;
    public String hd_name;
    public String hd_position;
    public String hd_title;

    public String getHd_aname() { return hd_aname; }
    public String getHd_name() { return hd_name; }
    /**
     * Only hd_name and hd_title have setters; the other two fields are assigned directly.
     */
    public void setHd_name(String hd_name) { this.hd_name = hd_name; }
    public String getHd_position() { return hd_position; }
    public String getHd_title() { return hd_title; }
    public void setHd_title(String hd_title) { this.hd_title = hd_title; }
}
