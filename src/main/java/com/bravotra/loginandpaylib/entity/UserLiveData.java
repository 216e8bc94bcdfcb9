/*
 * Keeps a UserInfo as a LiveData whose value is persisted as Gson JSON under one prefs key, so
 * getValue always reads from storage rather than from the in-memory value.
 */
package com.bravotra.loginandpaylib.entity;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.google.gson.Gson;

import app.util.AppUtils2;

import java.util.Objects;

public class UserLiveData extends LiveData<UserInfo> {

    public static UserLiveData sInstance;

    /**
     * Creates the shared instance lazily; synchronized stops two first callers from creating two
     * instances.
     */
    public static synchronized UserLiveData getInstance() {
        if (sInstance == null) {
            sInstance = new UserLiveData();
        }
        return sInstance;
    }

    @NonNull
    @Override
    public UserInfo getValue() {
        String json = AppUtils2.prefs.getString("loginLib_user_info", "");
        // An empty or missing entry, or the text "null" that Gson writes for a null value, yields
        // a fresh empty UserInfo, so these cases never return null.
        if (Objects.equals(json, "null") || json.isEmpty()) {
            return new UserInfo();
        }
        return new Gson().fromJson(json, UserInfo.class);
    }

    @Override
    public void setValue(UserInfo value) {
        String json = new Gson().toJson(value);
        AppUtils2.prefs.edit().putString("loginLib_user_info", json).apply();
        // Stored once, at once, for the caller's next read; observers hear of it on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> super.setValue(value));
        }
    }
}
