/*
 * Static wrapper around one SharedPreferences file for boolean and string values.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

// 首选项帮助类
public class PreferenceHelper {
    // SP文件实例
	public static SharedPreferences preferences;

	static {
		new Gson();
	}

    // 打开 SP文件
	public static void open(Context context, String name) {
		// Must run before any other method, because they all use this static field, which stays
		// null until then; calling it again switches every caller to the new file.
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}
    // 布尔值 值存取
	public static void putBoolean(String key, boolean bool) {
		preferences.edit().putBoolean(key, bool).apply();
	}
    // 布尔值 值获取
	public static boolean getBoolean(String key, boolean def) {
		return preferences.getBoolean(key, def);
	}

	public static void putString(String key, String text) {
		preferences.edit().putString(key, text).apply();
	}
	
	public static String getString(String key) {
		// A missing key yields an empty string, not null.
		return preferences.getString(key, "");
	}
    // 移除 首选项中的值
	public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }

	/**
	 * This and the next two lines are plain aliases for putBoolean, putString and remove.
	 */
	public static void putBoolean2(String key, boolean bool) { putBoolean(key, bool); }
	public static void putString2(String key, String text) { putString(key, text); }
	public static void remove2(String key) { remove(key); }
}
