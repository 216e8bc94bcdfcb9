/*
 * Pay order reply carrying the order number plus what each pay channel needs, exposed through
 * getters over public fields.
 */
package com.bravotra.loginandpaylib.entity.response;

import com.google.gson.annotations.SerializedName;

/**
 * payapporder: paygateway is the Alipay order string, payappurl the WeChat pay parameters.
 */
public class PayOrderBean extends BaseResponse {
    public String orderno;
    public String paygateway;
    public PayAppUrl payappurl;

    public String getOrderno() {
        return orderno;
    }

    public String getPaygateway() {
        return paygateway;
    }

    public PayAppUrl getPayappurl() {
        return payappurl;
    }

    /**
     * Holds the fields that a WeChat pay request is built from; timestamp is numeric here, while
     * the other fields are strings.
     */
    public static class PayAppUrl {
        public String appid;
        public String partnerid;
        public String prepayid;
        /**
         * package is a Java keyword, so the JSON key "package" is mapped to packageX through
         * SerializedName.
         */
        @SerializedName("package")
        public String packageX;
        public String noncestr;
        public long timestamp;
        public String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
