/*
 * Login profile strings; setNullValue clears all three at once.
 */
package com.solnero.sensors.bean;

public class ProfileLogin {
    public String userId;
    public String area;
    public String lastLoginTime;

    public void setNullValue() {
        userId = area = lastLoginTime = null;
    }
}
