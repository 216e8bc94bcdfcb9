/*
 * Builds a signed pay-order request. Callers fill the fields through the setters, then build
 * hashes a sign string of every non-empty field except datasign and stores the result in datasign.
 * build fills no fields itself, so deviceid and timestamp must be set by the caller before build.
 */
package com.bravotra.loginandpaylib.entity.request;

import android.text.TextUtils;

import app.util.AppUtils2;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class PayapporderRequestBean {
    public String account;
    public String deviceid;
    public String deviceos;
    public String softname;
    public String softversion;
    public long timestamp;
    public String devicetype;

    public String orderpackinfo;
    public String paymethod;

    public String datasign;

    public <T> T build() {
        Map<String, Object> map = getMap();
        map.remove("datasign");
        // getMap's walk reaches java.lang.Object, whose declared fields on Android's runtime can
        // include these two names, so they are dropped to keep them out of the signature.
        map.remove("shadow$_klass_");
        map.remove("shadow$_monitor_");
        this.datasign = AppUtils2.md5(AppUtils2.buildSignString(map));
        return (T) this;
    }

    public String getAccount() {
        return account;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getDeviceos() {
        return deviceos;
    }

    public String getDevicetype() {
        return devicetype;
    }

    /**
     * Keys sort in String order, so when all fields are set the sign string sees account,
     * deviceid, deviceos, devicetype, orderpackinfo, paymethod, softname, softversion and
     * timestamp, in that order.
     */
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
                    if (obj != null && !TextUtils.isEmpty(obj.toString())) {
                        map.put(field.getName(), obj);
                    }
                }

                // This class does not extend BaseRequest, so this check never matches here; the
                // loop ends after java.lang.Object, whose superclass is null.
                if (clazz == BaseRequest.class) {
                    break;
                }
                clazz = clazz.getSuperclass();
            }
        } catch (Exception e) {
            // Any reflection failure is printed and the partly filled map is returned, so the
            // signature then covers fewer fields.
            e.printStackTrace();
        }
        return map;
    }

    public String getOrderpackinfo() {
        return orderpackinfo;
    }

    public String getPaymethod() {
        return paymethod;
    }

    public String getSoftname() {
        return softname;
    }

    public String getSoftversion() {
        return softversion;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setDeviceos(String deviceos) {
        this.deviceos = deviceos;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setOrderpackinfo(String orderpackinfo) {
        this.orderpackinfo = orderpackinfo;
    }

    public void setPaymethod(String paymethod) {
        this.paymethod = paymethod;
    }

    public void setSoftname(String softname) {
        this.softname = softname;
    }

    public void setSoftversion(String softversion) {
        this.softversion = softversion;
    }

    /**
     * timestamp defaults to 0 and, being a long, is signed as "0" even when it is never set.
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
