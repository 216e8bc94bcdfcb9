/*
 * A one-shot AsyncTask that posts the update-check request on a background thread and delivers the
 * raw response string to a callback on the thread that created it. constData becomes the Message's
 * what, so the receiver can tell which request answered.
 */
package com.garsalix.updatelibrary;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

public class UpdateTask extends AsyncTask<Void, Void,String> {


    public String app_version;
    public String  hd_app_id;
    public int constData;
    public Handler handler;
    public boolean isTestMode;
    public String responseBean;
    public String SensorsChannelValue;

    public UpdateTask(Handler.Callback callback, String hd_app_id, String app_version,boolean isTestMode,String SensorsChannelValue,
                      int checkUpdateType) {

        this.app_version = app_version;
        this.hd_app_id = hd_app_id;
        this.constData = checkUpdateType;
        this.isTestMode = isTestMode;
        this.SensorsChannelValue = SensorsChannelValue;
        // A Handler built here binds to the constructing thread's Looper, so the task must be
        // created on a Looper thread, and the callback runs on that thread.
        handler = new Handler(callback);
    }



    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public String doInBackground(Void... voids) {
        try {

             // Any exception is swallowed and responseBean stays null; that null is delivered as
             // the result.
             responseBean = UpdateHttpRequest.checkUpdateFromPost(hd_app_id, app_version,isTestMode,SensorsChannelValue);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBean;
    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);
        // The response is posted under the code given at construction, for example
        // CHECK_UPADTE_ACTION.
        Message.obtain(handler, constData, s).sendToTarget();
    }
}
