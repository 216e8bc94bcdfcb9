// Stand-in for MNNKit's MNNMonitor: usage reporting switch; this stand-in reports nothing.
package com.alibaba.android.mnnkit.monitor;

public class MNNMonitor {
    /**
     * Ignored here; in MNNKit it switches usage reporting on or off.
     */
    public static void setMonitorEnable(boolean enable) {
    }
}
