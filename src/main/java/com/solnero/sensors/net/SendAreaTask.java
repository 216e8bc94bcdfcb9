/*
 * Calls SensorsHttpRequest.sendAreaDatas on a background thread, then on the main thread posts a
 * message to the callback given to the constructor. The message's what is constData and its obj is
 * the response string, or null if the request threw.
 */
package com.solnero.sensors.net;

import android.os.AsyncTask;
import android.os.Handler;

public class SendAreaTask extends AsyncTask<Void,Void,String> {

    public Handler handler;

    /** 消息类型常量 */
    public int constData;

    /** 返回数据 */
    public String responseBean;

    public SendAreaTask(Handler.Callback callback,int constData)
    {
        this.constData=constData;
        // Handler(Callback) binds to the Looper of the thread running the constructor, so the task
        // has to be created on a thread that has one.
        this.handler=new Handler(callback);
    }


    @Override
    public void onPreExecute()
    {
        super.onPreExecute();
    }


    @Override
    public String doInBackground(Void... voids)
    {
        try
        {
            responseBean=SensorsHttpRequest.sendAreaDatas();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return responseBean;
    }


    @Override
    public void onPostExecute(String responseBean)
    {
        super.onPostExecute(responseBean);

        handler.obtainMessage(constData,responseBean).sendToTarget();
    }

}
