/*
 * Notification record of eight public String fields, each with a getter and no setter, so values
 * are set by assigning the fields directly. A field that was never set reads as null.
 */
package com.solnero.sensors.bean;

public class SensorNotification {
    public String sf_audience_id;
    public String sf_link_url;
    public String sf_msg_content;
    public String sf_msg_title;
    public String sf_plan_id;
    public String sf_plan_strategy_id;
    public String sf_plan_type;
    public String sf_strategy_unit_id;

    /**
     * Getters return each field exactly as stored, with no defaults.
     */
    public String getSf_audience_id() { return sf_audience_id; }
    public String getSf_link_url() { return sf_link_url; }
    public String getSf_msg_content() { return sf_msg_content; }
    public String getSf_msg_title() { return sf_msg_title; }
    public String getSf_plan_id() { return sf_plan_id; }
    public String getSf_plan_strategy_id() { return sf_plan_strategy_id; }
    public String getSf_plan_type() { return sf_plan_type; }
    public String getSf_strategy_unit_id() { return sf_strategy_unit_id; }
}
