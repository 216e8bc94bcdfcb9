/*
 * Sends one event to SensorsHttpRequest.sendBaiduFromPost on a background thread, using the values
 * stored by the constructor. The response is stored in responseBean and returned, but
 * onPostExecute only calls super, so no caller is told the result or that the request failed.
 */
package com.solnero.sensors.net;

import android.os.AsyncTask;

public class SendBaiduTask extends AsyncTask<Void,Void,String> {

    /** 返回数据 */
    public String responseBean;

    /** 下面是函数传递值 */
    public String  hd_app_id;
    public String app_version;
    public String hd_app_store;
    public int hd_event_type;
    public String imei;
    public String android_id;
    public String paidAmount;
    public boolean adsAnalysisMode;
    public String oaid;

    public SendBaiduTask(String hd_app_id,String app_version,String hd_app_store,int hd_event_type,String imei,String android_id,String paidAmount,String oaid,boolean adsAnalysisMode)
    {
        this.app_version=app_version;
        this.hd_app_id=hd_app_id;
        this.hd_app_store=hd_app_store;
        this.hd_event_type=hd_event_type;
        this.imei=imei;
        this.android_id=android_id;
        this.paidAmount=paidAmount;
        this.oaid=oaid;
        this.adsAnalysisMode=adsAnalysisMode;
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
            // Arguments go in the order sendBaiduFromPost declares them, with oaid after
            // paidAmount, which is not the order the fields are declared in.
            responseBean=SensorsHttpRequest.sendBaiduFromPost(  hd_app_id,
                    app_version,
                    hd_app_store,
                    hd_event_type,
                    imei,
                    android_id,
                    paidAmount,oaid,
                    adsAnalysisMode);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // Stays null if the request threw before any assignment, because an AsyncTask runs only
        // once and the field starts null.
        return responseBean;

    }


    @Override
    public void onPostExecute(String responseBean)
    {
        super.onPostExecute(responseBean);
    }

}
