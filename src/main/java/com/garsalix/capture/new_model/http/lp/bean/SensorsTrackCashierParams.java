/*
 * Keeps cashier-screen tracking values in static fields and turns them into an HdCashier for the
 * analytics library. Callers get the shared instance from build(), chain the setters or
 * PAGE/RETAIN, and then call getHdCashier. Because the fields are static, every caller reads and
 * overwrites the same values.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.solnero.sensors.bean.HdCashier;

public class SensorsTrackCashierParams {

    public static String mHd_cashier_title;

    public static String mHd_cashier_name;

    public static String mhd_subItem;

    public volatile static SensorsTrackCashierParams singleton;

    /**
     * Double-checked locking on the volatile field creates at most one instance.
     */
    public static SensorsTrackCashierParams build() {
        if (singleton == null) {
            synchronized (SensorsTrackCashierParams.class) {
                if (singleton == null) {
                    singleton = new SensorsTrackCashierParams();
                }
            }
        }
        return singleton;
    }

    public SensorsTrackCashierParams PAGE() {
        setHd_cashier_title("页面收银台");
        return singleton;
    }

    public SensorsTrackCashierParams RETAIN() {
        setHd_cashier_title("挽留收银台");
        return singleton;
    }

    public HdCashier getHdCashier() {
        HdCashier hdCashier = new HdCashier();
        hdCashier.setHd_title(mHd_cashier_title);
        hdCashier.setHd_name(mHd_cashier_name);
        hdCashier.setHd_subitem(mhd_subItem);
        return hdCashier;
    }

    /**
     * The setters return the singleton field, not this. Chaining therefore works only after
     * build() has run; before that they return null.
     */
    public SensorsTrackCashierParams setHd_cashier_title(String hd_cashier_title) {
        mHd_cashier_title = hd_cashier_title;
        return singleton;
    }

    public SensorsTrackCashierParams setHd_cashier_name(String hd_cashier_name) {
        mHd_cashier_name = hd_cashier_name;
        return singleton;
    }

    public SensorsTrackCashierParams setHd_subItem(String hd_subItem) {
        mhd_subItem = hd_subItem;
        return singleton;
    }

}
