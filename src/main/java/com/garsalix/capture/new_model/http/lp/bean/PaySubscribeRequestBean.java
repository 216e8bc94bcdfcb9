/*
 * Standalone request that does not extend RequestBean, so it carries no deviceid, timestamp or
 * productinfo. It describes a subscription package by product, package, software name, version,
 * language and expected price. buildDataSign signs productid, packageid, softname, softversion and
 * language into datasign.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import com.garsalix.capture.new_model.http.lp.utils.MD5Utils;

import java.util.HashMap;

public class PaySubscribeRequestBean {

    /**
     * 软件编号				productid			大厅软件编号
     * 套餐编号				packageid			大厅软件套餐编号
     * 软件名称				softname			大厅软件名称
     * 软件版本				softversion			版本号（例如：1.0.0）
     * 预期价格				orderprice
     * 语言版本				language
     * 数据签名			datasign			请求参数签名
     */


    public int productid;
    public int packageid;
    public String softname;
    public String softversion;
    public String language;
    /**
     * Null until buildDataSign runs.
     */
    public String datasign;
    /**
     * A float, set only through setOrderprice.
     */
    public float orderprice;

    /**
     * Set the five signed fields first. The ints go in as Integer values, and a null softname or
     * language still enters the HashMap as a null value.
     */
    public void buildDataSign() {
        HashMap<String, Object> map = new HashMap<>();

        map.put("productid", productid);
        map.put("packageid", packageid);
        map.put("softname", softname);
        map.put("softversion", softversion);
        map.put("language", language);

        String md5sign = MD5Utils.appendArgumentMapToMd5String(map);
        this.datasign = MD5Utils.md5(md5sign);
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setOrderprice(float orderprice) {
        this.orderprice = orderprice;
    }

    public void setPackageid(int packageid) {
        this.packageid = packageid;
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
