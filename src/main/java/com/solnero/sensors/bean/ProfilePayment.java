/*
 * Payment profile that setAttribute fills in one call and setNullValue clears.
 */
package com.solnero.sensors.bean;

public class ProfilePayment {
    public String firstPayTime;
    public String lastPayTime;
    public int payCount;
    public Float paidAmount;

    public void setNullValue() {
        firstPayTime = lastPayTime = null;
        payCount = 0;
        // paidAmount is boxed, so clearing sets it to null, while payCount drops to 0.
        paidAmount = null;
    }

    public void setAttribute(String firstPayTime, String lastPayTime, int payCount, Float paidAmount) {
        this.firstPayTime = firstPayTime;
        this.lastPayTime = lastPayTime;
        this.payCount = payCount;
        this.paidAmount = paidAmount;
    }
}
