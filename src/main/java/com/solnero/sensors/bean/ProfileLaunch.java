/*
 * Launch profile values that setAttribute fills in one call and setNullValue clears together.
 */
package com.solnero.sensors.bean;

public class ProfileLaunch {
    public String firstLaunchTime;
    public String lastLaunchTime;
    public int launchCount;
    public String launchSource;

    public void setNullValue() {
        firstLaunchTime = lastLaunchTime = launchSource = null;
        // An int cannot be null, so 0 stands for the cleared count.
        launchCount = 0;
    }

    public void setAttribute(String firstLaunchTime, String lastLaunchTime, int launchCount, String launchSource) {
        this.firstLaunchTime = firstLaunchTime;
        this.lastLaunchTime = lastLaunchTime;
        this.launchCount = launchCount;
        this.launchSource = launchSource;
    }
}
