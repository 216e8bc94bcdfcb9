/*
 * Holds the parameters of a request about a single order and signs them. The constructors set the
 * account, token and order number, and the longer one also sets retry_orderno. photo_id is set
 * only through its setter. generateSignData puts all five fields into a map, including null ones,
 * lets the superclass add entries, and stores the result of RequestBean.generateSignData in the
 * inherited datasign field. It must therefore run after the last setter call.
 */
package com.garsalix.capture.newui.inan.po;

import com.garsalix.capture.new_model.http.lp.bean.RequestBean;

import java.util.HashMap;

public class OrderSimpleRequestBean extends RequestBean {
    public String account;
    public String usertoken;
    public String orderno;
    public String retry_orderno;
    public String photo_id;

    public OrderSimpleRequestBean(String account, String usertoken, String orderno) {
        this.account = account;
        this.usertoken = usertoken;
        this.orderno = orderno;
    }

    public OrderSimpleRequestBean(String account, String usertoken, String orderno, String retry_orderno) {
        this.account = account;
        this.usertoken = usertoken;
        this.orderno = orderno;
        this.retry_orderno = retry_orderno;
    }

    /**
     * Leaves all five fields null until the setters are called.
     */
    public OrderSimpleRequestBean() {
        super();
    }


    public void generateSignData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("usertoken", usertoken);
        map.put("orderno", orderno);
        map.put("retry_orderno", retry_orderno);
        map.put("photo_id", photo_id);
        // Called before signing so that the superclass entries are part of the signed map.
        appendMapData(map);
        datasign = RequestBean.generateSignData(map);
    }

    public String getAccount() {
        return account;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getRetry_orderno() {
        return retry_orderno;
    }

    public String getPhoto_id() {
        return photo_id;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setRetry_orderno(String retry_orderno) {
        this.retry_orderno = retry_orderno;
    }

    public void setPhoto_id(String photo_id) {
        this.photo_id = photo_id;
    }
}
