/*
 * Process-wide singleton holding a context and a debug flag for the analytics layer. log writes
 * the title and message to the debug log under the tag SensorsTracker without consulting the flag.
 */
package com.solnero.sensors;

import android.content.Context;
import android.util.Log;

public class TrackLogger {
    private static final TrackLogger INSTANCE = new TrackLogger();
    private Context context;
    private boolean debugMode;

    public static TrackLogger getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void log(String title, String message) {
        Log.d("SensorsTracker", title + ": " + message);
    }
}
