package app.nav;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class PreferenceStore {
    // SharedPreferences 实例
    public SharedPreferences preferences;
    /**
     * PreferenceStore 构造
     * @param context context
     * @param fileName 文件名
     */
    public PreferenceStore(Context context, String fileName) {
        // The created object is discarded.
        new Gson();
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    // float 存储
    public void putFloat(String key, Float value) {
        // Unboxing throws if value is null.
        preferences.edit().putFloat(key, value).apply();
    }

}
