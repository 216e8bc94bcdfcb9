/*
 * Holds the constants that the service, the tasks and the host app share: the broadcast action and
 * extra keys, callback message codes, file names, preference keys and server endpoints. It also
 * supplies helpers that read JSON fields safely, hash a file with MD5, open the package installer
 * for an APK and start UpdateService with its settings.
 */
package com.garsalix.updatelibrary;

import com.garsalix.capture.newui.domain.AppDomains;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.solnero.sensors.SensorsTrackerFactory;
import com.solnero.sensors.bean.HdContextProperties;
import com.solnero.sensors.bean.HdUpdateOperator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;

import org.json.JSONObject;

public class  UpdateUtil {

    public static final String BRODCAST_TO_INSTLL = "com.solnero.update.to.install.action";
    public static final String BRODCAST_TYPE = "brodcastType";
    public static final String APP_VERSION = "appVersion";
    public static final String INSTLL_URL = "installURL";
    public static final String DESCRIPTION = "description";

    /**
     * Used as the callback Message's what and routed in UpdateService.handleMessage(Message).
     */
    public static final int CHECK_UPADTE_ACTION = 111111;
    public static final int DOWNLOAD_ACTION = 111112;
    public static final String UPDATE_DESCRIPTION_TIP = "descriptionTip.txt";
    public static final String UPDATE_GRADE_TIP = "versionTip.txt";
    public static final String UPDATE_MD5 = "md5Tip.txt";
    /**
     * The leading slash is there because it is appended to localDir with concat, so "/data/x"
     * becomes "/data/x/newVersion.apk".
     */
    public static final String UPDATE_GRADE_NAME = "/newVersion.apk";

    public static final String SP_DESCRIPTION = "appDesc";
    public static final String SP_VERSION = "appVersion";
    public static final String SP_MD5 = "appMD5";

    public static final String SERVICE_URL = AppDomains.pointed("https://update.example/api/app_update?s=1");

    public static final String SERVICE_URL_TEST = "http://update-test.example/api/app_update?s=1";

    // Expects input made only of "\\uXXXX" sequences, starting with "\\u"
    public static String decodeUnicode(String str) {
        StringBuffer sb = new StringBuffer();
        int start = 0;
        int end;

        while (start > -1) {
            end = str.indexOf("\\u", start + 2);
            String charStr;
            if (end == -1) {
                charStr = str.substring(start + 2, str.length());
            } else {
                charStr = str.substring(start + 2, end);
            }
            // A non-hex or empty chunk throws NumberFormatException to the caller.
            char letter = (char) Integer.parseInt(charStr, 16);
            sb.append(Character.toString(letter));
            start = end;
        }

        return sb.toString();
    }

    /**
     * Returns "" when the key is missing, is JSON null or can't be read, so callers compare
     * strings without null checks; a numeric value such as 1 is returned as "1".
     */
    public static String getJsonValue(JSONObject jsonObject, String name) {
        String value = "";
        try {
            if (!jsonObject.isNull(name)) {
                value = jsonObject.getString(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }



    public static void install(Context context, String filePath, String fileProvide) {
        try {

            SensorsTrackerFactory.getSensorsTracker().trackUpdate(
                    HdUpdateOperator.UpgrateStart.toString(),
                    "", -1,
                    new HdContextProperties());

            File file = new File(filePath);


            Intent it = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is required because the context may not be an Activity.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                Uri contentUri = FileProvider.getUriForFile(context, fileProvide, file);
                it.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                it.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }

            context.startActivity(it);
        } catch (Exception e) {
            // Any failure, including a path outside the provider's roots, is printed and no
            // installer is shown.
            e.printStackTrace();
        }

    }

    /**
     * Returns 32 lowercase hex characters, the form compared against the stored SP_MD5, or null if
     * the file can't be opened or read.
     */
    public static String md5ForFile(String fileName) {
        File file = new File(fileName);
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            InputStream inputStream = new FileInputStream(file);
            DigestInputStream digestInputStream = new DigestInputStream(inputStream, messageDigest);
            byte[] buffer = new byte[1024];
            while (digestInputStream.read(buffer) > 0);
            messageDigest= digestInputStream.getMessageDigest();
            byte[] resultByteArry = messageDigest.digest();

            StringBuilder sb = new StringBuilder(resultByteArry.length * 2);
            //把每一个byte 做一个与运算 0xff;
            for (byte b : resultByteArry) {
                //与运算
                int number = b & 0xff;
                String str = Integer.toHexString(number);
                // Single-digit values are padded, so 0x0a becomes "0a" rather than "a", which
                // keeps the length at 32.
                if (str.length() == 1) {
                    sb.append("0");
                }
                sb.append(str);
            }
            //标准的md5加密后的结果
            return sb.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void startUpdateService(Context context, String hd_app_id, String appVersion,
                                          String  localDir,String SensorsChannelValue,boolean isTestMode) {
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra("hdAppId", hd_app_id);
        intent.putExtra("appVersion", appVersion);
        intent.putExtra("localDir", localDir);
        // 1000 × 60 × 30 = 1,800,000 ms, a 30-minute gap between checks.
        intent.putExtra("checkPeriod", 1000 * 60  * 30L);
        intent.putExtra("SensorsChannelValue",SensorsChannelValue);
        intent.putExtra("isTestMode",isTestMode);
        // If the service is already running, each call runs onStartCommand again with these
        // extras.
        context.startService(intent);
    }
}
