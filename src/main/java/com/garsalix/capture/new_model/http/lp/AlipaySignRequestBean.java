/*
 * Request body for the subscription agreement-signing call. It adds the account, renewal terms and
 * an analytics payload to the fields inherited from RequestBean. buildDataSign puts productinfo,
 * deviceid, timestamp and account into a map, along with JSON strings of the two nested objects.
 * MD5Utils turns that map into a text, and its MD5 hash is stored in datasign. All fields
 * therefore need to be set before buildDataSign runs, because a later change is not reflected in
 * datasign.
 */
package com.garsalix.capture.new_model.http.lp;

import android.util.Log;

import com.garsalix.capture.new_model.http.lp.bean.RequestBean;
import com.garsalix.capture.new_model.http.lp.utils.MD5Utils;
import com.garsalix.capture.newui.utils.SensorTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

/***
 * 支付宝续站点款 请求类
 */
public class AlipaySignRequestBean extends RequestBean {

    {
        // 支付宝续签 packageparm 加密结果
        productinfo = "73114547DFA81CDEAC49AC5DB84A43805344BAAE9684132F18B36C4270F48AB79BD3389224B37ED1";
    }

    // user account
    public String account;

    /**
     * Renewal terms; for signing they are serialized with SensorTypeAdapter rather than Gson's
     * default output.
     */
    public Agreementinfo agreementinfo;


    public Sensorspayload sensorspayload;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAgreementinfo(Agreementinfo agreementinfo) {
        this.agreementinfo = agreementinfo;
    }

    public void setSensorspayload(Sensorspayload sensorspayload) {
        this.sensorspayload = sensorspayload;
    }

    /**
     * Implements the RequestBean signing hook. Both nested objects are turned into JSON strings
     * first, so every map value is a flat value. A null agreementinfo or sensorspayload becomes
     * the text null under Gson, so signing still completes.
     */
    @Override
    public void buildDataSign() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productinfo", productinfo);
        map.put("deviceid", deviceid);
        map.put("timestamp", timestamp);
        map.put("account", account);
        map.put("agreementinfo", new GsonBuilder().registerTypeAdapter(Agreementinfo.class, new SensorTypeAdapter())
                .create().toJson(agreementinfo));
        // Plain Gson here, unlike agreementinfo, so this value is Gson's default reflection output
        // of the three string fields.
        map.put("sensorspayload", new Gson().toJson(sensorspayload));
        String signText = MD5Utils.appendArgumentMapToMd5String(map);
        Log.e("yl", signText);
        datasign = MD5Utils.md5(signText);
    }

    /**
     * Analytics identifiers are supplied together through the constructor; there is no no-argument
     * constructor.
     */
    public static class Sensorspayload {
        public String hd_app_id;
        public String hd_app_platform;
        public String os;

        public Sensorspayload(String hd_app_id, String hd_app_platform, String os) {
            this.hd_app_id = hd_app_id;
            this.hd_app_platform = hd_app_platform;
            this.os = os;
        }

        @Override
        public String toString() {
            return "Sensorspayload{" +
                    "hd_app_id='" + hd_app_id + '\'' +
                    ", hd_app_platform='" + hd_app_platform + '\'' +
                    ", os='" + os + '\'' +
                    '}';
        }
    }

    /**
     * Renewal terms are filled through setters; any int or float left unset stays zero and is
     * still serialized and signed.
     */
    public static class Agreementinfo {
        public int is_trial_period;
        public int trial_period_days;
        public int period_value;
        public float renew_price;

        public void setIs_trial_period(int is_trial_period) {
            this.is_trial_period = is_trial_period;
        }

        public void setTrial_period_days(int trial_period_days) {
            this.trial_period_days = trial_period_days;
        }

        public void setPeriod_value(int period_value) {
            this.period_value = period_value;
        }

        public void setRenew_price(float renew_price) {
            this.renew_price = renew_price;
        }

        @Override
        public String toString() {
            return "Agreementinfo{" +
                    "is_trial_period=" + is_trial_period +
                    ", trial_period_days=" + trial_period_days +
                    ", period_value=" + period_value +
                    ", renew_price=" + renew_price +
                    '}';
        }
    }
}
