/*
 * Extends BaseResp with an order number, a pay gateway string and payappurl, which holds a
 * WeChatPayParams object rather than a string.
 */
package com.garsalix.capture.new_model.http.lp.bean;

public class AppOrderResp extends BaseResp {

    public String orderno;
    public WeChatPayParams payappurl;
    public String paygateway;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public WeChatPayParams getPayappurl() {
        return payappurl;
    }

    public void setPayappurl(WeChatPayParams payappurl) {
        this.payappurl = payappurl;
    }

    public String getPaygateway() {
        return paygateway;
    }

    public void setPaygateway(String paygateway) {
        this.paygateway = paygateway;
    }

    /**
     * The label reads "AppOrder", and only the three added fields are printed, not those inherited
     * from BaseResp; payappurl appears through its own toString, or as null.
     */
    @Override
    public String toString() {
        return "AppOrder{" +
                "orderno='" + orderno + '\'' +
                ", payappurl=" + payappurl +
                ", paygateway='" + paygateway + '\'' +
                '}';
    }

}
