/*
 * Collects the fields of an order paired with a photo upload, fills in the device id and server
 * time at construction, and signs them into datasign. Callers set the order fields through the
 * setters and then call buildDataSign once before sending. The getters expose the same values for
 * serialisation.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.garsalix.capture.new_model.http.lp.utils.DeviceIdUtil;
import com.garsalix.capture.new_model.http.lp.utils.MD5Utils;
import com.garsalix.capture.new_model.http.lp.utils.TimeStampUtil;

import java.util.HashMap;

public class UploadPhotoAndOrderNo {

    public String account;
    public String deviceid;
    public String deviceos;
    public String devicetype;
    public String memprofile;
    public String orderno;
    public String orderpackinfo;
    public String paymethod;
    /**
     * sellerversion and service_id are ints, so an unset value goes out as 0 rather than null.
     */
    public int sellerversion;
    public int service_id;
    public String softname;
    public String softversion;
    /**
     * Defaults to the server time taken in the constructor, not the local clock, so the signed
     * timestamp follows the server.
     */
    public long timestamp;
    /**
     * Stays null until buildDataSign runs.
     */
    public String datasign;

    /**
     * deviceid and timestamp are set here, so a freshly built object already carries them.
     * setDeviceid and setTimestamp can override them, but this only affects the signature if done
     * before signing.
     */
    public UploadPhotoAndOrderNo() {
        this.deviceid = DeviceIdUtil.getInstance().getAndroidId();
        this.timestamp = TimeStampUtil.getServiceTime();
    }

    /**
     * Puts twelve fields into one map and MD5s the string built from it. service_id is not in the
     * map, so changing it never alters datasign. Every other field is in the map, so any setter
     * call after this method leaves datasign describing old values. Null strings and unset ints
     * (0) go in as they are.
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
        map.put("orderno", orderno);// 订单号
        map.put("memprofile", memprofile);
        String json = MD5Utils.appendArgumentMapToMd5String(map);
        datasign = MD5Utils.md5(json);
    }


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

    /**
     * These are plain setters; none of them recomputes datasign.
     */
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
