/*
 * User profile holding one public uid string, with a getter.
 */
package com.solnero.sensors.bean;

public class SensorsUserProfile {
    public String uid;

    public String getUid() { return uid; }
}
