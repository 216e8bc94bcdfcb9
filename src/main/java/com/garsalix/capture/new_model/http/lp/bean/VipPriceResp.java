/*
 * Holds the year and forever prices as ints, each defaulting to 0 when absent from the data it is
 * filled from.
 */
package com.garsalix.capture.new_model.http.lp.bean;

public class VipPriceResp {
    public int year_price;
    public int forever_price;

    public int getForever_price() {
        return forever_price;
    }

    public int getYear_price() {
        return year_price;
    }

    public void setForever_price(int forever_price) {
        this.forever_price = forever_price;
    }

    public void setYear_price(int year_price) {
        this.year_price = year_price;
    }


}
