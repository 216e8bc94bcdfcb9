/*
 * A lazily created singleton that owns one cached thread pool. The update-check and download tasks
 * both run on it through executeOnExecutor, so they don't wait behind tasks on AsyncTask's default
 * serial executor.
 */
package com.garsalix.updatelibrary;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UpdateThreadWrapper {

    public  static UpdateThreadWrapper mInstance = null;
    public static ExecutorService FULL_TASK_EXECUTOR;
    public  UpdateThreadWrapper()
    {
        // Assigns the static pool field, so every construction replaces it; getInstance constructs
        // only once in normal use.
        FULL_TASK_EXECUTOR = Executors.newCachedThreadPool();
    }

    public static UpdateThreadWrapper getInstance()
    {
        // Double-checked creation: the lock is taken only while no instance exists yet.
        if (mInstance == null) {
            synchronized (UpdateThreadWrapper.class) {
                if (mInstance == null) {
                    mInstance = new UpdateThreadWrapper();
                }
            }
        }
        return mInstance;
    }

    public void checkUpdate(Handler.Callback callback, String hd_app_id,
                            String app_version, boolean isTestMode,String SensorsChannelValue,  int checkUpdateType)
    {
        new UpdateTask(callback,hd_app_id,app_version,isTestMode,SensorsChannelValue,checkUpdateType).executeOnExecutor(FULL_TASK_EXECUTOR);

    }

    public void excuseDownFile(Handler.Callback callback, String downUrl, String localDir,
                               int type)
    {
        new DownAPKTask(callback,downUrl,localDir,type).executeOnExecutor(FULL_TASK_EXECUTOR);
    }

    /**
     * Runs any Runnable on the same pool as the update tasks.
     */
    public void excuseThread(Runnable task){
        FULL_TASK_EXECUTOR.execute(task);
    }
}
