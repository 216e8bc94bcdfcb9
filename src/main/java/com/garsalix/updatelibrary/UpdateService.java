/*
 * Runs a repeating app-update cycle in a started Android service. It asks for an update check, and
 * when the reply reports a newer package it saves that package's version, description and MD5 to
 * preferences, downloads it into localDir and, if the file's MD5 matches, broadcasts an install
 * request to its own package. Check and download results come back through handleMessage(Message),
 * the Handler.Callback the service hands over as itself. Meanwhile updateHandler runs the
 * wait-before-recheck countdown and the per-second download timer. On every start a file already
 * in localDir is verified first: a wrong MD5, or a version the running app has already reached,
 * deletes it and starts a fresh check.
 */
package com.garsalix.updatelibrary;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.solnero.sensors.SensorsTrackerFactory;
import com.solnero.sensors.bean.HdContextProperties;
import com.solnero.sensors.bean.HdUpdateOperator;
import com.solnero.sensors.bean.HdUpdateResult;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class UpdateService extends Service implements Handler.Callback {
    /**
     * Start parameters copied from the intent extras in onStartCommand; hdAppId, appVersion,
     * isTestMode and SensorsChannelValue are passed unchanged to every update check.
     */
    public String hdAppId;
    public String appVersion;
    /**
     * Wait between checks in milliseconds, because the countdown subtracts 1000 per one-second
     * tick; it is 0 when the extra is absent.
     */
    public long checkPeriod;
    /**
     * Download directory, joined to UpdateUtil.UPDATE_GRADE_NAME by plain concatenation, so it
     * must already end with a path separator; its file count decides whether a new check starts.
     */
    public String localDir;
    /**
     * Preferences named update_progress that keep the version, description and MD5 from the last
     * reply that offered an update, read back when the downloaded file is verified.
     */
    public SharedPreferences sp;
    public boolean isTestMode;
    public String SensorsChannelValue;


    //计时 2:下载速度获取
    public float spendTime = 0.0f;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding is not supported.
        return null;
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the service; codes 0 and 1 drive the recheck countdown, codes 2 and 3 the
     * download timer.
     */
    public Handler updateHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 0:
                    // Counts tempSecond down by 1000 each second, e.g. checkPeriod 3000 goes 3000,
                    // 2000, 1000, 0, and the next tick posts code 1, so the recheck runs about
                    // checkPeriod plus two seconds after waitingCount; a value that is not a
                    // multiple of 1000 goes negative and is clamped to 0.
                    if (tempSecond > 0) {
                        tempSecond -= 1000;
                        updateHandler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        tempSecond = 0;
                        updateHandler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
                case 1:
                    // Rechecks only while localDir is empty; if a file is present, the countdown
                    // chain ends here with no new check.
                    int fileNum = FileWrapper.fileNums(localDir);
                    if (fileNum == 0) {
                        checkUpdate();
                    }
                    break;
                case 2:
                    // Adds one per second, and the first code 2 is handled at once, so a 2.5 s
                    // download ends with spendTime 3; removing any pending code 2 before posting
                    // keeps a single chain even if a new download starts one.
                    spendTime += 1.0f;
                    removeMessages(2);
                    sendMessageDelayed(obtainMessage(2),1000);
                    break;
                case 3:
                    try {
                        // A null path marks a failed download; either way the elapsed seconds are
                        // logged, then the counter is reset and its pending tick removed, which
                        // stops the timer.
                        String path  = (String) msg.obj;
                        if(path != null){
                            SensorsTrackerFactory.getSensorsTracker().trackUpdate(
                                    HdUpdateOperator.DownloadEnd.toString(),
                                    HdUpdateResult.Success.toString(), spendTime,
                                    new HdContextProperties());

                        }else {
                            SensorsTrackerFactory.getSensorsTracker().trackUpdate(
                                    HdUpdateOperator.DownloadEnd.toString(),
                                    HdUpdateResult.Fail.toString(), spendTime,
                                    new HdContextProperties());
                        }
                        spendTime = 0.0f;
                        removeMessages(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
            super.handleMessage(msg);
        }
    };


    private void checkUpdate(){


        // Hands over the service itself as the Handler.Callback, so the JSON reply arrives in
        // handleMessage(Message) under CHECK_UPADTE_ACTION.
        UpdateThreadWrapper.getInstance().checkUpdate(UpdateService.this,
                hdAppId, appVersion,isTestMode,SensorsChannelValue,
                UpdateUtil.CHECK_UPADTE_ACTION);
    }

    /**
     * Branches on the reply's result field: 1 saves the offer and starts the download, while 0
     * (latest), -1 (failure) and an empty reply each schedule the next check; any other result
     * value schedules nothing.
     */
    private void delWithCheckAction(String json) {

        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                String result = UpdateUtil.getJsonValue(object, "result");
                if ("1".equals(result)){
                    SensorsTrackerFactory.getSensorsTracker().trackUpdate(
                            HdUpdateOperator.UpdateCheck.toString(),
                            HdUpdateResult.Updateable.toString(), -1,
                            new HdContextProperties());
                    String app_url = UpdateUtil.getJsonValue(object, "download_url");
                    String description = UpdateUtil.getJsonValue(object, "description");
                    String app_version = UpdateUtil.getJsonValue(object, "app_version");
                    String app_md5 = UpdateUtil.getJsonValue(object, "md5");
                    // commit() writes synchronously, so these values are stored before the
                    // download starts and are there for the MD5 check when it ends.
                    sp.edit().putString(UpdateUtil.SP_VERSION, app_version).commit();
                    sp.edit().putString(UpdateUtil.SP_DESCRIPTION, description).commit();
                    sp.edit().putString(UpdateUtil.SP_MD5, app_md5).commit();
                    downLoadAPK(app_url);
                } else if ("0".equals(result)){
                    SensorsTrackerFactory.getSensorsTracker().trackUpdate(
                            HdUpdateOperator.UpdateCheck.toString(),
                            HdUpdateResult.Latest.toString(), -1,
                            new HdContextProperties());
                    waitingCount();
                } else if ("-1".equals(result)){
                    SensorsTrackerFactory.getSensorsTracker().trackUpdate(
                            HdUpdateOperator.UpdateCheck.toString(),
                            HdUpdateResult.Fail.toString(), -1,
                            new HdContextProperties());
                    waitingCount();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            waitingCount();
        }
    }

    /**
     * Remaining wait in milliseconds, reset from checkPeriod by waitingCount and lowered by the
     * code 0 handler.
     */
    public long tempSecond; //等待计时
    private void waitingCount(){

        tempSecond = checkPeriod;
        updateHandler.sendEmptyMessageDelayed(0, 1000);
    }
    private void downLoadAPK(String download_url) {
        try {
            // Code 2 is handled at once, starting the seconds counter that code 3 stops when the
            // download result arrives.
            Message m = updateHandler.obtainMessage(2);
            updateHandler.sendMessage(m);

            SensorsTrackerFactory.getSensorsTracker().trackUpdate(
                    HdUpdateOperator.DownloadStart.toString(),
                    "", -1,
                    new HdContextProperties());


            // The finished file path, or null on failure, comes back in handleMessage(Message)
            // under DOWNLOAD_ACTION.
            UpdateThreadWrapper.getInstance().excuseDownFile(UpdateService.this, download_url, localDir,
                    UpdateUtil.DOWNLOAD_ACTION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Receives results posted to this callback; returning false lets the Handler's own
     * handleMessage run as well.
     */
    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case UpdateUtil.CHECK_UPADTE_ACTION:
                delWithCheckAction((String) msg.obj);
                break;
            case UpdateUtil.DOWNLOAD_ACTION:
                String filePath  = (String) msg.obj;
                // Passes the path to updateHandler as code 3 so the download result is logged and
                // the timer stopped before verification.
                Message m = updateHandler.obtainMessage(3);
                m.obj = filePath;
                updateHandler.sendMessage(m);
                if (filePath != null) {
                    Intent intent = new Intent(UpdateUtil.BRODCAST_TO_INSTLL);
                    // setPackage limits the broadcast to receivers in this app.
                    intent.setPackage(getPackageName());

                    // Verifies the file at localDir plus UPDATE_GRADE_NAME rather than the
                    // returned path, against the stored MD5 with newlines removed; a match
                    // broadcasts install type 2, and anything else deletes the directory and
                    // checks again.
                    String installURL = localDir.concat(UpdateUtil.UPDATE_GRADE_NAME);
                    String localMD5 = UpdateUtil.md5ForFile(installURL);
                    String md5 = sp.getString(UpdateUtil.SP_MD5, "");
                    if (md5.contains("\n")) {
                        md5 = md5.replace("\n", "");
                    }
                    if (md5.equals(localMD5)) {
                        String appDesc = sp.getString(UpdateUtil.SP_DESCRIPTION, "");
                        String versionCode = sp.getString(UpdateUtil.SP_VERSION, "");
                        intent.putExtra(UpdateUtil.BRODCAST_TYPE, 2);
                        intent.putExtra(UpdateUtil.APP_VERSION, versionCode);
                        intent.putExtra(UpdateUtil.INSTLL_URL, installURL);
                        intent.putExtra(UpdateUtil.DESCRIPTION, appDesc);
                        sendBroadcast(intent);
                    } else {
                        FileWrapper.deleteFile(localDir);
                        checkUpdate();
                    }

                } else {

                    // A failed download starts a new check at once instead of waiting out
                    // checkPeriod.
                    checkUpdate();

                }
                break;
        }

        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Lets the Sensors Analytics SDK record the service start.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // A null intent, as when the system restarts a sticky service, leaves every field unset
        // and starts nothing.
        if (intent != null) {
             sp = getSharedPreferences("update_progress", MODE_PRIVATE);
             hdAppId = intent.getStringExtra("hdAppId");
             appVersion = intent.getStringExtra("appVersion");
             localDir = intent.getStringExtra("localDir");
             checkPeriod = intent.getLongExtra("checkPeriod", 0);
             SensorsChannelValue = intent.getStringExtra("SensorsChannelValue");
             isTestMode = intent.getBooleanExtra("isTestMode",false);

            int fileNum = FileWrapper.fileNums(localDir);
            if (fileNum == 0) {
                checkUpdate();
            } else {
                // A leftover file is verified before any new request; if its MD5 does not match,
                // it is deleted and a new check starts.
                String installURL = localDir.concat(UpdateUtil.UPDATE_GRADE_NAME);
                String localMD5 = UpdateUtil.md5ForFile(installURL);
                String md5 = sp.getString(UpdateUtil.SP_MD5, "");
                if (md5.contains("\n")) {
                    md5 = md5.replace("\n", "");
                }
                if (md5.equals(localMD5)) {

                    String curVersion = sp.getString(UpdateUtil.SP_VERSION, "");
                    if (curVersion.contains("\n")) {
                        curVersion = curVersion.replace("\n", "");
                    }
                    // Strips ASCII and full-width punctuation and spaces, including dots, so a
                    // version becomes a digit string, e.g. "1.2.0" becomes 120; both strings must
                    // reduce to digits only for parseInt to succeed.
                    Pattern p = Pattern
                            .compile("[\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。， 、？]");
                    Matcher m = p.matcher(curVersion);
                    curVersion = m.replaceAll("").trim();

                    String appVersion2 = appVersion;

                    Matcher m2 = p.matcher(appVersion2);
                    appVersion2 = m2.replaceAll("").trim();

                    int localVersionCode = Integer.parseInt(curVersion);
                    int cloudVersionCode = Integer.parseInt(appVersion2);

                    // appVersion comes from the start intent and curVersion from the saved reply.
                    // Running 120 against saved 120 counts as already upgraded, so the file is
                    // deleted and a new check starts. Saved 130 is still newer, so the install
                    // broadcast goes out with type 1.
                    if (cloudVersionCode >= localVersionCode) {

                        try {

                            SensorsTrackerFactory.getSensorsTracker().trackUpdate(
                                    HdUpdateOperator.UpgrateEnd.toString(),
                                    HdUpdateResult.Success.toString(), -1,
                                    new HdContextProperties());

                            FileWrapper.deleteFile(localDir);
                            checkUpdate();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Intent localIntent = new Intent(UpdateUtil.BRODCAST_TO_INSTLL);
                        localIntent.setPackage(getPackageName());
                        String appDesc = sp.getString(UpdateUtil.SP_DESCRIPTION, "");
                        String versionCode = sp.getString(UpdateUtil.SP_VERSION, "");
                        localIntent.putExtra(UpdateUtil.BRODCAST_TYPE, 1);
                        localIntent.putExtra(UpdateUtil.APP_VERSION, versionCode);
                        localIntent.putExtra(UpdateUtil.INSTLL_URL, installURL);
                        localIntent.putExtra(UpdateUtil.DESCRIPTION, appDesc);
                        sendBroadcast(localIntent);
                    }

                } else {
                    FileWrapper.deleteFile(localDir);
                    checkUpdate();
                }
            }
        }
        // The default Service result asks the system to restart the service after it is killed,
        // which is when the null-intent case above applies.
        return super.onStartCommand(intent, flags, startId);
    }
}
