/*
 * Sends one event to SensorsHttpRequest.sendKuaiShouFromPost on a background thread, using the
 * values stored by the constructor. Unlike the other ad-event tasks, it carries no android_id. The
 * response ends up in responseBean, but onPostExecute hands it to no one, so success and failure
 * look the same to the caller.
 */
package com.solnero.sensors.net;

import android.os.AsyncTask;

public class SendKuaiShouTask extends AsyncTask<Void,Void,String>
{
    /** 返回数据 */
    public String responseBean;

    /** 下面是函数传递值 */
    public String  hd_app_id;
    public String app_version;
    public String hd_app_store;        //app渠道标记
    public int hd_event_type;
    public String imei;
    public String paidAmount;
    public boolean adsAnalysisMode;    //广告标记

    public String oaid;

    public SendKuaiShouTask(String hd_app_id,String app_version,String hd_app_store,int hd_event_type,String imei,String paidAmount,String oaid,boolean adsAnalysisMode)
    {
        this.app_version=app_version;
        this.hd_app_id=hd_app_id;
        this.hd_app_store=hd_app_store;
        this.hd_event_type=hd_event_type;
        this.imei=imei;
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
            // If this call throws, responseBean keeps its initial null and the exception is only
            // printed.
            responseBean=SensorsHttpRequest.sendKuaiShouFromPost(  hd_app_id,
                    app_version,
                    hd_app_store,
                    hd_event_type,
                    imei,
                    paidAmount,
                    oaid,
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
