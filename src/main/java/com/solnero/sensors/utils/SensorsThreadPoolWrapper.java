/*
 * Process-wide singleton owning a cached thread pool, on which AsyncTasks run in parallel instead
 * of on the default serial executor of AsyncTask.
 */
package com.solnero.sensors.utils;

import android.os.AsyncTask;
import android.os.Handler;

import com.solnero.sensors.net.SendAreaTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SensorsThreadPoolWrapper {
    private static final SensorsThreadPoolWrapper INSTANCE = new SensorsThreadPoolWrapper();
    public final ExecutorService executor = Executors.newCachedThreadPool();

    public static SensorsThreadPoolWrapper getInstance() {
        return INSTANCE;
    }

    public void requestArea(Handler.Callback callback, int what) {
        execute(new SendAreaTask(callback, what));
    }

    /**
     * An AsyncTask instance can run only once, and executing it again throws
     * IllegalStateException, so pass a new task each time.
     */
    public void execute(AsyncTask<Void, Void, String> task) {
        task.executeOnExecutor(executor);
    }
}
