/*
 * Builds signed request bodies. build fills device ID, server time and product info from
 * LoginManager, then signs every non-empty field by hashing a sign string built from them in key
 * order. Subclass fields are collected by reflection too.
 */
package com.bravotra.loginandpaylib.entity.request;

import android.text.TextUtils;

import app.util.AppUtils2;
import app.login.LoginManager;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class BaseRequest {
    public String deviceid; // 设备的ID，处理过的
    public long timestamp; // 时间戳
    public String productinfo;
    public String datasign;

    public <T> T build() {
        this.deviceid = AppUtils2.md5(LoginManager.getInstance().loginState.androidId);
        this.timestamp = LoginManager.getInstance().getServerTime();
        this.productinfo = LoginManager.getInstance().loginState.productInfo;
        // The three fields are set before collecting, so they are part of the signature; datasign
        // is removed so that a value from an earlier build is not itself signed.
        Map<String, Object> map = getMap();
        map.remove("datasign");
        this.datasign = AppUtils2.md5(AppUtils2.buildSignString(map));
        return (T) this;
    }

    public Map<String, Object> getMap() {
        Map<String, Object> map = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2);
            }
        });
        try {
            Class<?> clazz = this.getClass();
            while (clazz != null) {
                Field[] declaredFields = clazz.getDeclaredFields();
                for (Field field : declaredFields) {
                    field.setAccessible(true);
                    Object obj = field.get(this);
                    // Null values and values that print as empty text are skipped; a long
                    // timestamp prints digits, so it is always kept, even at 0.
                    if (obj != null && !TextUtils.isEmpty(obj.toString())) {
                        map.put(field.getName(), obj);
                    }
                }

                // The walk stops after BaseRequest's own fields, so Object's fields are never
                // read; a subclass field that shares a name with a BaseRequest field is
                // overwritten by the BaseRequest one.
                if (clazz == BaseRequest.class) {
                    break;
                }
                clazz = clazz.getSuperclass();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

}
