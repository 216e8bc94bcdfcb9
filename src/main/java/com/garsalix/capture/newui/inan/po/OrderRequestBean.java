/*
 * Holds the parameters of an order list query with paging and signs them. generateSignData puts
 * the six fields into a map, lets the superclass add entries through appendMapData, and stores the
 * result of RequestBean.generateSignData in the inherited datasign field. It must be called after
 * the setters. The int fields default to 0, so an unset page or pagesize is signed as 0.
 */
package com.garsalix.capture.newui.inan.po;

import com.garsalix.capture.new_model.http.lp.bean.RequestBean;

import java.util.HashMap;

public class OrderRequestBean extends RequestBean {
    public String account;
    public String usertoken;
    public int querytype;
    public int ifname;
    public int page;
    public int pagesize;

    public void generateSignData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("account", account);
        map.put("usertoken", usertoken);
        map.put("querytype", querytype);
        map.put("ifname", ifname);
        map.put("page", page);
        map.put("pagesize", pagesize);
        appendMapData(map);
        // datasign reflects the field values at this moment, so any later setter call requires
        // signing again.
        datasign = RequestBean.generateSignData(map);
    }


    public String getAccount() {
        return account;
    }

    /**
     * The accessor is named getUserToken, while the field and the map key are usertoken.
     */
    public String getUserToken() {
        return usertoken;
    }

    public int getQuerytype() {
        return querytype;
    }

    public int getIfname() {
        return ifname;
    }

    public int getPage() {
        return page;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setUserToken(String usertoken) {
        this.usertoken = usertoken;
    }

    public void setQuerytype(int querytype) {
        this.querytype = querytype;
    }

    public void setIfname(int ifname) {
        this.ifname = ifname;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    /**
     * Lists only the six own fields. datasign and any superclass entries are not included.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("OrderRequestBean{");
        sb.append("account='").append(account).append('\'');
        sb.append(", userToken='").append(usertoken).append('\'');
        sb.append(", querytype=").append(querytype);
        sb.append(", ifname=").append(ifname);
        sb.append(", page=").append(page);
        sb.append(", pagesize=").append(pagesize);
        sb.append('}');
        return sb.toString();
    }
}
