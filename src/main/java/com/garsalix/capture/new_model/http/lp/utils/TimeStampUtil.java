/*
 * Keeps one shared offset between device and server clocks and applies it to the device clock on
 * every read.
 */
package com.garsalix.capture.new_model.http.lp.utils;

/**
 * Server time in seconds: device time plus the deviation saved from the last getutctime answer.
 */
public class TimeStampUtil {
    /**
     * Server seconds minus device seconds; volatile so a value saved on one thread is seen by
     * readers on others.
     */
    private static volatile Long deviation;

    /** True while no server time has been saved. */
    public static boolean invalid() {
        return deviation == null;
    }

    public static void save(long utctime) {
        // Example: utctime 1000 while the device reads 990 s gives deviation 10, so getServiceTime
        // later adds 10.
        deviation = utctime - System.currentTimeMillis() / 1000;
    }

    public static long getDeviationTime() {
        // Read once into a local so the null check and the unboxing see the same value.
        Long d = deviation;
        return d == null ? 0 : d;
    }

    public static long getServiceTime() {
        return System.currentTimeMillis() / 1000 + getDeviationTime();
    }
}
