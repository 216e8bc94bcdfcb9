// Stand-in for the bundled editing SDK's ThreadPoolUtils: runs work on a background pool; a
// ThreadPoolRunnable does onBackground there and onEnd on the main thread.
package com.alvaza.base.lib.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract static class ThreadPoolRunnable {
        public abstract void onBackground();

        public void onEnd() {
        }
    }

    public static void execute(ThreadPoolRunnable r) {
        POOL.execute(() -> {
            try {
                r.onBackground();
            } finally {
                MAIN.post(r::onEnd);
            }
        });
    }

    public static void executeEx(Runnable r) {
        POOL.execute(r);
    }
}
