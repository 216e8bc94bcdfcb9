/*
 * Sends one conversion event through SensorsHttpRequest.sendOCPC on a background thread and hands
 * the response string to an OCPCCallBack. The constructor stores every request field,
 * doInBackground passes them on in sendOCPC's order, and onPostExecute delivers the result on the
 * main thread. The callback gets either the server's response or null, so the caller has to treat
 * null as a failed request.
 */
package com.solnero.sensors.net;

import android.content.Context;
import android.os.AsyncTask;

import com.solnero.sensors.inter.OCPCCallBack;

/** OCPC业务 */
public class SendOCPCBackTask extends AsyncTask<Void,Void,String>
{
    /** 返回数据 */
    public String responseBean;
    /**
     * Passed straight to sendOCPC; an application context fits here because the task can outlive
     * the screen that started it.
     */
    public Context applicationContext;
    public String hd_app_platform;
    public String imei;
    public String android_id;
    public String hd_event_type;
    public String hd_app_id;
    public String distinct_id;
    public Float price;
    public String hd_app_store;
    public String hd_app_version;
    public boolean adsAnalysisMode;
    public OCPCCallBack ocpcCallBack;
    public int lowcost_pay;
    public String oaid;

    public SendOCPCBackTask(Context applicationContext,String hd_app_platform,String imei,String oaid,String android_id,String hd_event_type,String hd_app_id,String distinct_id,Float price,String hd_app_store,String hd_app_version,boolean adsAnalysisMode,int lowcost_pay,OCPCCallBack ocpcCallBack)
    {
        this.applicationContext=applicationContext;
        this.hd_app_platform=hd_app_platform;
        this.imei=imei;
        this.android_id=android_id;
        this.hd_event_type=hd_event_type;
        this.hd_app_id=hd_app_id;
        this.distinct_id=distinct_id;
        this.price=price;
        this.hd_app_store=hd_app_store;
        this.hd_app_version=hd_app_version;
        this.adsAnalysisMode=adsAnalysisMode;
        this.ocpcCallBack=ocpcCallBack;
        this.lowcost_pay=lowcost_pay;
        this.oaid=oaid;
    }


    @Override
    public void onPreExecute()
    {
        super.onPreExecute();
    }


    /** 发送 */
    @Override
    public String doInBackground(Void... voids)
    {

        try
        {
            // oaid is the fourth argument here, after imei, matching the constructor's parameter
            // order rather than the order the fields are declared in.
            responseBean=SensorsHttpRequest.sendOCPC(   applicationContext,
                    hd_app_platform,
                    imei,
                    oaid,
                    android_id,
                    hd_event_type,
                    hd_app_id,
                    distinct_id,
                    price,
                    hd_app_store,
                    hd_app_version,
                    adsAnalysisMode,
                    lowcost_pay);

        } catch (Exception e)
        {
            // This runs on the background thread, not the UI thread. After it, onPostExecute
            // runs with null and reports the failure to the callback once.
            responseBean=null;
            e.printStackTrace();
        }

        return responseBean;
    }


    @Override
    public void onPostExecute(String responseBean)
    {
        super.onPostExecute(responseBean);

        // Runs on the main thread; ocpcCallBack must not be null, because it is called here
        // without a check.
        ocpcCallBack.ocpcActivityCallBack(responseBean);
    }

}
