/*
 * Carries the fields of an address request and computes its signature. The two constructors set
 * the contact and address fields, and the longer one also sets address_id. orderno is set only
 * through its setter. generateSignData puts all nine fields into a map, lets the superclass add
 * its own entries through appendMapData, and stores the result of RequestBean.generateSignData in
 * the inherited datasign field. It must therefore be called after every field is set, and called
 * again after any change, or datasign will describe stale values.
 */
package com.garsalix.capture.newui.inan.po;

import com.garsalix.capture.new_model.http.lp.bean.RequestBean;

import java.util.HashMap;

public class AddressRequestBean extends RequestBean {
    public String account;
    public String usertoken;
    public String contact_name;
    public String contact_mobile;
    public String address_city;
    public String address_detail;
    /**
     * These are Integer, so they stay null until set. address_id is null after the seven-argument
     * constructor.
     */
    public Integer is_default;
    public Integer address_id;
    public String orderno;


    public AddressRequestBean(String account, String usertoken, String contact_name, String contact_mobile, String address_city, String address_detail, Integer is_default) {
        this.account = account;
        this.usertoken = usertoken;
        this.contact_name = contact_name;
        this.contact_mobile = contact_mobile;
        this.address_city = address_city;
        this.address_detail = address_detail;
        this.is_default = is_default;
    }

    public AddressRequestBean(String account, String usertoken, String contact_name, String contact_mobile, String address_city, String address_detail, Integer is_default, Integer address_id) {
        this.account = account;
        this.usertoken = usertoken;
        this.contact_name = contact_name;
        this.contact_mobile = contact_mobile;
        this.address_city = address_city;
        this.address_detail = address_detail;
        this.is_default = is_default;
        this.address_id = address_id;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public AddressRequestBean() {
        super();
    }


    /**
     * Every field goes into the map even when it is null, because a HashMap accepts null values.
     */
    public void generateSignData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("usertoken", usertoken);
        map.put("contact_name", contact_name);
        map.put("contact_mobile", contact_mobile);
        map.put("address_city", address_city);
        map.put("address_detail", address_detail);
        map.put("is_default", is_default);
        map.put("address_id", address_id);
        map.put("orderno", orderno);
        // Must come before signing so that the entries added by the superclass are covered by
        // datasign.
        appendMapData(map);
        datasign = RequestBean.generateSignData(map);
    }

    public String getAccount() {
        return account;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_mobile() {
        return contact_mobile;
    }

    public String getAddress_city() {
        return address_city;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public Integer getIs_default() {
        return is_default;
    }

    public Integer getAddress_id() {
        return address_id;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setContact_mobile(String contact_mobile) {
        this.contact_mobile = contact_mobile;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }

    public void setIs_default(Integer is_default) {
        this.is_default = is_default;
    }

    public void setAddress_id(Integer address_id) {
        this.address_id = address_id;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }
}
