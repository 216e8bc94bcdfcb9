/*
 * Contract of the analytics tracker, with one method per event kind, each taking the shared
 * HdContextProperties. Overloads add a page number, an OCPCCallBack or both. Only trackProductId
 * has a body here; every other method is left to implementations, which also hand out their
 * TrackLogger.
 */
package com.solnero.sensors;

import android.app.Application;

import com.solnero.sensors.bean.*;
import com.solnero.sensors.inter.OCPCCallBack;
import com.solnero.sensors.net.SensorsHttpRequest;

public interface SensorsTracker {
    /**
     * This writes a static field of SensorsHttpRequest, so the value is shared by every tracker
     * and the latest call wins.
     */
    default void trackProductId(String productId) throws Exception {
        SensorsHttpRequest.productId = productId;
    }

    void isOpenAdsAnalysMode(boolean isOpenAdsAnalysMode);
    /**
     * The activity event has four forms: channel alone, with a page, with a callback, or with
     * both. Every form declares Exception, so callers must catch it or pass it on.
     */
    void trackActivity(String channel, HdContextProperties hdContextProperties) throws Exception;
    void trackActivity(String channel, int page, HdContextProperties hdContextProperties) throws Exception;
    void trackActivity(String channel, OCPCCallBack callBack, HdContextProperties hdContextProperties) throws Exception;
    void trackActivity(String channel, int page, OCPCCallBack callBack, HdContextProperties hdContextProperties) throws Exception;
    /**
     * Unlike most methods here, this one declares no checked exception, and it takes the
     * Application itself.
     */
    void trackLaunch(Application application, HdContextProperties hdContextProperties);
    void trackLogin(SensorsUserProfile sensorsUser, HdLoginType loginType, String loginId, String loginReason, HdLoginResult loginResult, HdContextProperties hdContextProperties) throws Exception;
    void trackOAID(String oaid) throws Exception;
    /**
     * Orders and payments each have a plain form and a form with a page.
     */
    void trackOrder(HdOrder form, HdContextProperties hdContextProperties) throws Exception;
    void trackOrder(HdOrder form, int page, HdContextProperties hdContextProperties) throws Exception;
    void trackPayment(HdPayment form, HdContextProperties hdContextProperties) throws Exception;
    void trackPayment(HdPayment form, int page, HdContextProperties hdContextProperties) throws Exception;
    /**
     * Tasks have three forms: the task name alone, with an aname, or with an aname and a page
     * reason. elapsed is a float.
     */
    void trackTask(String taskName, float elapsed, HdTaskResult taskResult, HdContextProperties hdContextProperties) throws Exception;
    void trackTask(String aname, String taskName, float elapsed, HdTaskResult taskResult, HdContextProperties hdContextProperties) throws Exception;
    void trackTask(String aname, String taskName, float elapsed, HdTaskResult taskResult, String pageReason, HdContextProperties hdContextProperties) throws Exception;
    void trackUpdate(String op, String result, float elapsed, HdContextProperties hdContextProperties) throws Exception;
    void trackHdEventClick(HdClick hdClick, HdContextProperties hdContextProperties) throws Exception;
    void trackHdEventView(HdView hdView, HdContextProperties hdContextProperties) throws Exception;
    void trackHdEventFile(HdFile hdFile, HdContextProperties hdContextProperties) throws Exception;
    void trackHdEventShare(HdShare hdShare, HdContextProperties hdContextProperties) throws Exception;
    void trackHdEventCashier(HdCashier hdCashier, HdContextProperties hdContextProperties) throws Exception;
    /**
     * Subscriptions take loose fields rather than a record, and the timestamp is a boxed Long.
     */
    void trackHdEventSubs(HdNotifyPlatform hdNotifyPlatform, String hdSuitId, String hdSkuId, String hdSku, String reason, HdSubsResult hdSubsResult, Long timestamp, HdContextProperties hdContextProperties) throws Exception;
    void trackHdEventUnsubs(HdEventUnsubs hdEventUnsubs, HdContextProperties hdContextProperties) throws Exception;
    void trackHdEventRenew(HdEventRenew hdEventRenew, HdContextProperties hdContextProperties) throws Exception;
    void trackHdEventRefund(HdEventRefund hdEventRefund, HdContextProperties hdContextProperties) throws Exception;
    void trackAppOpenNotification(SensorNotification sensorNotification, HdContextProperties hdContextProperties) throws Exception;
    TrackLogger getTrackLogger();
}
