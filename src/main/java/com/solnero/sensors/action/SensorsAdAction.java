/*
 * Both overloads gather device and analytics identifiers and wrap them with the event data in an
 * OCPC task. They hand the task to the shared thread pool, so each method returns before anything
 * is sent.
 */
package com.solnero.sensors.action;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.solnero.sensors.inter.OCPCCallBack;
import com.solnero.sensors.net.SendOCPCBackTask;
import com.solnero.sensors.net.SendOCPCTask;
import com.solnero.sensors.utils.SensorsThreadPoolWrapper;
import com.solnero.sensors.utils.SensorsUtil;

/** Sends an ad-attribution (OCPC) record for an event stage ("1" activation, "5" order, "6" payment). */
public class SensorsAdAction {
    /**
     * Passed as the platform argument of every task built here.
     */
    private static final String PLATFORM = "2";

    public static void sendOCPC(Context context, String android_id, String hd_app_id, String oaid, Float price,
                                String app_version, String hd_app_store, String eventType, boolean adsAnalysisMode, int page) {
        // The IMEI comes from SensorsUtil and the distinct ID from the Sensors SDK at call time.
        // The task takes oaid before android_id, the reverse of this method's parameter order.
        SensorsThreadPoolWrapper.getInstance().execute(new SendOCPCTask(context, PLATFORM, SensorsUtil.getIMEI(context), oaid,
                android_id, eventType, hd_app_id, SensorsDataAPI.sharedInstance().getDistinctId(), price, hd_app_store,
                app_version, adsAnalysisMode, page));
    }

    public static void sendOCPC(Context context, String android_id, String hd_app_id, String oaid, Float price,
                                String app_version, String hd_app_store, String eventType, boolean adsAnalysisMode, int page,
                                OCPCCallBack callBack) {
        // Same as the overload above, but it builds a SendOCPCBackTask, which also receives the
        // callback.
        SensorsThreadPoolWrapper.getInstance().execute(new SendOCPCBackTask(context, PLATFORM, SensorsUtil.getIMEI(context), oaid,
                android_id, eventType, hd_app_id, SensorsDataAPI.sharedInstance().getDistinctId(), price, hd_app_store,
                app_version, adsAnalysisMode, page, callBack));
    }
}
