/*
 * Sends one event to SensorsHttpRequest.sendTouTiaoFromPost on a background thread, using the
 * identifiers, amount and mode flag stored by the constructor. The response string is kept in
 * responseBean and passed to onPostExecute, which only calls super, so nothing outside the task
 * sees the result or learns of a failure.
 */
package com.solnero.sensors.net;

import android.os.AsyncTask;

public class SendTouTiaoTask extends AsyncTask<Void,Void,String> {

    /** 返回数据 */
    public String responseBean;

    /** 下面是函数传递值 */
    public String  hd_app_id;
    public String app_version;
    public String hd_app_store;
    public int hd_event_type;
    public String imei;
    public String oaid;
    public String android_id;
    public String paidAmount;
    public boolean adsAnalysisMode;

    /**
     * The parameter order here has oaid before android_id, unlike SendBaiduTask, so callers
     * switching between the two tasks must not reuse one argument list for the other.
     */
    public SendTouTiaoTask(String hd_app_id,String app_version,String hd_app_store,int hd_event_type,String imei,String oaid,String android_id,String paidAmount,boolean adsAnalysisMode)
    {
        this.app_version=app_version;
        this.hd_app_id=hd_app_id;
        this.hd_app_store=hd_app_store;
        this.hd_event_type=hd_event_type;
        this.imei=imei;
        this.oaid=oaid;
        this.android_id=android_id;
        this.paidAmount=paidAmount;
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
            // Fields are forwarded in the constructor's order; any exception is caught below,
            // leaving responseBean null.
            responseBean=SensorsHttpRequest.sendTouTiaoFromPost(  hd_app_id,
                                                                    app_version,
                                                                    hd_app_store,
                                                                    hd_event_type,
                                                                    imei,
                                                                    oaid,
                                                                    android_id,
                                                                    paidAmount,
                                                                    adsAnalysisMode);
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
    }

}
