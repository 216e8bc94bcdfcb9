/*
 * Sends one conversion event through SensorsHttpRequest.sendOCPC on a background thread, taking
 * the same fields as SendOCPCBackTask but with no callback. The constructor stores the values, and
 * doInBackground forwards them in sendOCPC's order. The response is kept in responseBean and
 * returned to onPostExecute, which does nothing further with it, so the caller learns neither the
 * response nor whether sending failed.
 */
package com.solnero.sensors.net;

import android.content.Context;
import android.os.AsyncTask;

/** OCPC业务 */
public class SendOCPCTask extends AsyncTask<Void,Void,String>
{
    /** 返回数据 */
    public String responseBean;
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
    public int lowcost_pay;
    public String oaid;

    public SendOCPCTask(Context applicationContext,String hd_app_platform,String imei,String oaid,String android_id,String hd_event_type,String hd_app_id,String distinct_id,Float price,String hd_app_store,String hd_app_version,boolean adsAnalysisMode,int lowcost_pay)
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
            // The argument order follows the constructor, with oaid fourth after imei, and it must
            // match sendOCPC's parameters, because several adjacent arguments are plain Strings
            // that would be swapped silently.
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
            // On failure the exception is only printed; responseBean keeps its starting null,
            // since an AsyncTask instance can run only once.
            e.printStackTrace();
        }

        return responseBean;
    }


    @Override
    public void onPostExecute(String responseBean)
    {
        // The result reaches nothing beyond this point; a caller that needs it should use
        // SendOCPCBackTask instead.
        super.onPostExecute(responseBean);
    }

}
