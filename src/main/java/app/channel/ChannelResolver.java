/*
 * Works out the app's distribution channel name. The value from ChannelUtil is used when it is not
 * empty; otherwise the SENSORS_CHANNEL entry in the application's manifest meta-data is read.
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.solnero.sensors.bean.HdLoginType;
import com.solnero.sensors.utils.ChannelUtil;

public class ChannelResolver {

    static {
        HdLoginType loginType = HdLoginType.Others;
        new Handler(Looper.getMainLooper());
    }

    public static String resolveChannel(Context context) {
        String localChannelName = ChannelUtil.getChannel(context, "");
        if (!localChannelName.isEmpty()) {
            return localChannelName;
        }
        Log.w("qzh", "localChannelName is null get from meta-data");
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                // String.valueOf turns a missing key into the text "null" rather than a null
                // reference.
                localChannelName = String.valueOf(appInfo.metaData.get("SENSORS_CHANNEL"));
            }
        } catch (Exception e) {
            // On any lookup failure the method logs and returns the value ChannelUtil gave.
            e.printStackTrace();
            Log.e("qzh", "get channel name fail");
        }
        return localChannelName;
    }
}
