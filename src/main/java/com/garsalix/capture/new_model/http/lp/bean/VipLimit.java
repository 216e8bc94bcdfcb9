/*
 * Usage counter and ceiling returned for a limit check. date_interval is carried along but no
 * method here uses it.
 */
package com.garsalix.capture.new_model.http.lp.bean;

public class VipLimit {

    public int use_times;
    public int max_times;
    public int date_interval;

    public int getDate_interval() {
        return date_interval;
    }

    public int getMax_times() {
        return max_times;
    }

    public int getUse_times() {
        return use_times;
    }

    /**
     * True once use_times reaches max_times; for example, 3 of 3 is limited. With both at the
     * default 0, it is already limited.
     */
    public boolean isLimited() {
        return use_times >= max_times;
    }

    public void setDate_interval(int date_interval) {
        this.date_interval = date_interval;
    }

    public void setMax_times(int max_times) {
        this.max_times = max_times;
    }

    public void setUse_times(int use_times) {
        this.use_times = use_times;
    }

}
