/*
 * Builds the signed body for creating a virtual order: callers set the product, package, price and
 * client fields, then call buildDataSign to fill datasign. Unlike the other request beans it has
 * no timestamp. Only deviceid is filled automatically, from the Android id in the constructor.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.garsalix.capture.new_model.http.lp.utils.DeviceIdUtil;
import com.garsalix.capture.new_model.http.lp.utils.MD5Utils;

import java.util.HashMap;

public class VirtualOrderRequestBean {

    public String deviceid;
    public String deviceos;
    public String account;
    public String softname;
    public String softversion;
    public String paymethod;
    public String memprofile;
    public int productid;
    public int packageid;
    public String datasign;
    public float orderprice;

    public VirtualOrderRequestBean() {
        this.deviceid = DeviceIdUtil.getInstance().getAndroidId();
    }

    public void buildDataSign() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceid", deviceid);
        map.put("deviceos", deviceos);
        map.put("account", account);
        map.put("softname", softname);
        map.put("softversion", softversion);
        map.put("paymethod", paymethod);
        map.put("memprofile", memprofile);
        map.put("productid", productid);
        map.put("packageid", packageid);
        // Any price below 0.1, including 0 and negatives, is signed as an Integer 0 rather than a
        // Float. For example, 0.05f goes into the map as 0, while 9.9f goes in as 9.9f. This
        // changes the text that is hashed.
        if (0.1f > orderprice) {
            map.put("orderprice", 0);
        } else {
            map.put("orderprice", orderprice);
        }
        String json = MD5Utils.appendArgumentMapToMd5String(map);
        datasign = MD5Utils.md5(json);
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDeviceos(String deviceos) {
        this.deviceos = deviceos;
    }

    public void setMemprofile(String memprofile) {
        this.memprofile = memprofile;
    }

    /**
     * Setting the price after buildDataSign leaves datasign unchanged until it is called again.
     */
    public void setOrderprice(float orderprice) {
        this.orderprice = orderprice;
    }

    public void setPackageid(int packageid) {
        this.packageid = packageid;
    }

    public void setPaymethod(String paymethod) {
        this.paymethod = paymethod;
    }

    public void setProductid(int productid) {
        this.productid = productid;
    }

    public void setSoftname(String softname) {
        this.softname = softname;
    }

    public void setSoftversion(String softversion) {
        this.softversion = softversion;
    }
}
