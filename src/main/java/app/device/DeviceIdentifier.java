/*
 * Derives two 32-hex-digit identifiers from the device's ANDROID_ID and caches them in static
 * fields that every instance shares. The constructor runs both lookups only while deviceId is
 * null. Each lookup checks its static field, then its own key in one private preferences file.
 * Only if both are empty does it hash ANDROID_ID with a fixed salt and save the result. Values
 * created fresh for both keys come from the same hash, so they are equal, and each lookup rechecks
 * its field inside a lock on the class.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * 设备号的管理类
 */
public class DeviceIdentifier {
    // 设备号 盐值
    private static final String SALT_FOR_UUID = "www.vendor.example";
    // 设备号
    public static String deviceId;
    // SP 文件名为
    private static final String SP_FILE_NAME = "device_id.xml";
	// SP KEY 为 device_id (存放设备号的key)
	private static final String DEVICE_ID_KEY = "device_id";
	// SP KEY 为 android_id (存放android id的key)
	private static final String ANDROID_ID_KEY = "android_id";
	// android id
	public static String androidId;

    public DeviceIdentifier(Context context) {
        if (deviceId == null) {
            // 1-1 获取 设备号
            getDeviceId(context);
            // 2-1 获取 android id
            getAndroidId(context);
        }
    }

    // 1-1 获取 设备号
    private void getDeviceId(Context context){
        synchronized (DeviceIdentifier.class) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
            // 1-3 第一次获取设备号
            if (deviceId == null) {
                // 1-4 第二次次获取设备号 从 device_id 获取
                deviceId = sharedPreferences.getString(DEVICE_ID_KEY, null);
                if(deviceId==null){
                // 1-5 第三次 获取设备号，由 Android ID 生成
                    String android_id = Settings.Secure.getString(
                            context.getApplicationContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    // If ANDROID_ID is unavailable, deviceId stays null and nothing is saved, so
                    // the next constructor tries again.
                    if (android_id != null) {
                        deviceId = hashToUuid(android_id, SALT_FOR_UUID);
                        sharedPreferences.edit().putString(DEVICE_ID_KEY, deviceId).apply();
                    }
                }
            }
        }
    }
    // 2-1 获取 android id
    private void getAndroidId(Context context){
        synchronized (DeviceIdentifier.class) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
            // 2-2 第一次获取
            if (androidId == null) {
                // 2-3 第二次获取 从 android_id 获取
                androidId = sharedPreferences.getString(ANDROID_ID_KEY, null);
                if(androidId==null){
                    // 2-4 第三次 获取，由 Android ID 生成
                    String android_id = Settings.Secure.getString(
                            context.getApplicationContext().getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    // hashToUuid returns null when ANDROID_ID is null.
                    androidId = hashToUuid(android_id, SALT_FOR_UUID);
                    sharedPreferences.edit().putString(ANDROID_ID_KEY, androidId).apply();
                }
            }
        }
    }
    // 将 String to UUID
    public final String hashToUuid(String string1, String string2) {
        if (string1 != null) {
            // Each int hash code is sign-extended to a long and becomes one half of the UUID;
            // dropping the four hyphens leaves 32 hex digits. For example, a hash of 255 gives the
            // high half 00000000000000ff, while a negative hash starts with ffffffff. Equal inputs
            // always give equal output.
            return new UUID(string1.hashCode(), string2.hashCode()).toString().replace("-", "");
        }
        return null;
    }

}
