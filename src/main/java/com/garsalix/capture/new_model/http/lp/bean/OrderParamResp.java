/*
 * Response carrying a single paypack string on top of BaseResp; toString shows only that field.
 */
package com.garsalix.capture.new_model.http.lp.bean;

public class OrderParamResp extends BaseResp {
    public String paypack;

    public String getPaypack() {
        return paypack;
    }

    public void setPaypack(String paypack) {
        this.paypack = paypack;
    }

    @Override
    public String toString() {
        return "OrderParamResp{" +
                "paypack='" + paypack + '\'' +
                '}';
    }
}
