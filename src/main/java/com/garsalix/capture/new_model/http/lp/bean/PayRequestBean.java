/*
 * Payment order request that, unlike RequestBean, has no productinfo and carries its own device,
 * account, software, package, payment method and order fields. The constructor fills deviceid and
 * timestamp; callers set the remaining fields through setters and then call buildDataSign, which
 * signs twelve of the fields into datasign. Getters and toString expose every field, datasign
 * included.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import android.util.Log;

import com.garsalix.capture.new_model.http.lp.utils.DeviceIdUtil;
import com.garsalix.capture.new_model.http.lp.utils.MD5Utils;
import com.garsalix.capture.new_model.http.lp.utils.TimeStampUtil;

import java.util.HashMap;

public class PayRequestBean {

    /**
     //    设备唯一id：只允许字母、数字、-、_，识别设备。
     */
    public String deviceid;
    /**
     * Set from TimeStampUtil.getServiceTime when the bean is constructed, not when the request is
     * sent.
     */
    public long timestamp;
    /**
     * Null until buildDataSign runs; any setter called after that leaves it out of step with the
     * fields.
     */
    public String datasign;
    public String deviceos;
    public String account;//用户名 可以是微信号也可以是手机号
    public String softname;//软件名称
    public String softversion;//软件版本
    public String orderpackinfo;//套餐信息
    public String paymethod;//支付方式
    public int service_id;
    public String orderno;//订单号
    public String devicetype;//应用平台 android 或者 ios 。
    // 安卓填写 android,ios平台填写ios
    public int sellerversion;//计费版本
    public String memprofile;//用户附属信息 json字符串方式，相当于备注信息。可为空

    public String getAccount() {
        return account;
    }

    public String getDatasign() {
        return datasign;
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

    public String getMemprofile() {
        return memprofile;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getOrderpackinfo() {
        return orderpackinfo;
    }

    public String getPaymethod() {
        return paymethod;
    }

    public int getSellerversion() {
        return sellerversion;
    }

    public int getService_id() {
        return service_id;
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

    public void setMemprofile(String memprofile) {
        this.memprofile = memprofile;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOrderpackinfo(String orderpackinfo) {
        this.orderpackinfo = orderpackinfo;
    }

    public void setPaymethod(String paymethod) {
        this.paymethod = paymethod;
    }

    public void setSellerversion(int sellerversion) {
        this.sellerversion = sellerversion;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public void setSoftname(String softname) {
        this.softname = softname;
    }

    public void setSoftversion(String softversion) {
        this.softversion = softversion;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Captures the device ID and the time at construction, so a bean built long before it is sent
     * carries the earlier time.
     */
    public PayRequestBean() {
        this.deviceid = DeviceIdUtil.getInstance().getAndroidId();
        this.timestamp = TimeStampUtil.getServiceTime();
    }


    /**
     * Puts twelve fields into a map, with the ints and the long timestamp as boxed values.
     * MD5Utils turns the map into one string, which is written to the error log under the tag
     * okhttp before its MD5 is stored. Call this last, after every setter.
     */
    public void buildDataSign() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceid", deviceid);
        map.put("devicetype", devicetype);
        map.put("timestamp", timestamp);
        map.put("deviceos", deviceos);
        map.put("account", account);
        map.put("softname", softname);
        map.put("softversion", softversion);
        map.put("sellerversion", sellerversion);
        map.put("orderpackinfo", orderpackinfo);
        map.put("paymethod", paymethod);
        map.put("orderno", orderno);
        map.put("memprofile", memprofile);
        String md5sign = MD5Utils.appendArgumentMapToMd5String(map);
        Log.e("okhttp", "md5sign:"+md5sign);
        this.datasign = MD5Utils.md5(md5sign);
    }

    /**
     * Lists all fourteen fields including datasign; null strings print as null.
     */
    @Override
    public String toString() {
        return "PayRequestBean{" +
                "deviceid='" + deviceid + '\'' +
                ", timestamp=" + timestamp +
                ", datasign='" + datasign + '\'' +
                ", deviceos='" + deviceos + '\'' +
                ", account='" + account + '\'' +
                ", softname='" + softname + '\'' +
                ", softversion='" + softversion + '\'' +
                ", orderpackinfo='" + orderpackinfo + '\'' +
                ", paymethod='" + paymethod + '\'' +
                ", service_id=" + service_id +
                ", orderno='" + orderno + '\'' +
                ", devicetype='" + devicetype + '\'' +
                ", sellerversion=" + sellerversion +
                ", memprofile='" + memprofile + '\'' +
                '}';
    }
}
