/*
 * Share record of five public fields read through getters. The enum type of hd_result declares no
 * constants, so that field can only be null.
 */
package com.solnero.sensors.bean;

public class HdShare {
    public String hd_aname;
    public String hd_channel;
    public String hd_shared_name;
    public HdTaskResult hd_result;
    public String hd_position;

    public String getHd_aname() { return hd_aname; }
    public String getHd_channel() { return hd_channel; }
    public String getHd_shared_name() { return hd_shared_name; }
    public HdTaskResult getHd_result() { return hd_result; }
    public String getHd_position() { return hd_position; }
}
