/*
 * Page of order history: an order count, a page count and a list of OrderInfo items. OrderInfo
 * adds display helpers that turn raw values into text: the price formatted in yuan, the order time
 * formatted from seconds, the status mapped to a label, and the userinfo JSON parsed into an
 * AppendForOrder. OrderInfo is Parcelable so an item can be passed between Android components,
 * which requires its Parcel constructor and writeToParcel to keep the same field order.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class OrderListResp extends BaseResp {

    /**
     * 订单数量
     */
    public int ordercount;
    /**
     * Stays null when the response had no list and setOrderlist was never called.
     */
    public List<OrderInfo> orderlist;
    /**
     *总页数
     */
    public int pagecount;

    public int getOrdercount() {
        return ordercount;
    }

    public List<OrderInfo> getOrderlist() {
        return orderlist;
    }

    public int getPagecount() {
        return pagecount;
    }

    public void setOrdercount(int ordercount) {
        this.ordercount = ordercount;
    }

    public void setOrderlist(List<OrderInfo> orderlist) {
        this.orderlist = orderlist;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    /**
     * One order, with public fields and accessors for JSON mapping, plus text helpers and Parcel
     * support.
     */
    public static class OrderInfo implements Parcelable {
        /**
         * 订单号
         */
        public String orderno;

        /**
         * 交易方式
         */
        public String paymethod;

        /**
         * 软件名称
         */
        public String softname;

        /**
         * 软件套餐名称
         */
        public String packname;
        /**
         * 订单状态
         */
        public int status;

        /**
         * 订单金额
         */
        public double amount;

        /**
         * 下单时间
         */
        public long ordertime;

        /**
         * 支付时间
         */
        public long paytime;

        /**
         * 软件号
         */
        public int productid;

        /**
         * 套餐编号
         */
        public int packageid;

        /**
         * 订单附加信息（AppendForOrder 的 JSON）
         */
        public String userinfo;

        /**
         * 退款时间
         */
        public long refundtime;

        public double getAmount() {
            return amount;
        }

        /**
         * Returns null when userinfo is null or empty, or when Gson throws while parsing (the
         * stack trace is printed first). Otherwise it returns a new AppendForOrder built from the
         * JSON. Each call creates a fresh Gson and parses the string again.
         */
        public AppendForOrder getAppendForOrder() {
            if (!TextUtils.isEmpty(userinfo)) {
                Gson gson = new Gson();
                try {
                    return gson.fromJson(userinfo, AppendForOrder.class);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return null;
                }
            }
            return null;
        }

        /**
         * ordertime is taken as seconds since the epoch and multiplied by 1000 to get the
         * milliseconds the formatter expects. The pattern has two spaces between the date and the
         * time, and uses the default time zone. A new SimpleDateFormat is built on each call, so
         * no formatter instance is shared between threads.
         */
        public String getCreateDateText() {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            try {
                return formatter.format(ordertime * 1000L);
            } catch (Exception exception) {
                exception.printStackTrace();
                return null;
            }
        }

        public String getOrderno() {
            return orderno;
        }

        public long getOrdertime() {
            return ordertime;
        }

        public int getPackageid() {
            return packageid;
        }

        public String getPackname() {
            return packname;
        }

        public String getPaymethod() {
            return paymethod;
        }

        public long getPaytime() {
            return paytime;
        }

        /**
         * Two decimals after a yuan sign; Locale.CHINA fixes '.' as the decimal point whatever the
         * device locale, so an amount of 5.5 gives ¥5.50.
         */
        public String getPriceText() {
            try {
                return String.format(Locale.CHINA, "¥%1$.2f", amount);
            } catch (Exception exception) {
                exception.printStackTrace();
                return null;
            }
        }

        public int getProductid() {
            return productid;
        }

        public long getRefundtime() {
            return refundtime;
        }

        public String getSoftname() {
            return softname;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Status 2 and status 3 each get their own label; every other value, including an unset 0,
         * gets the pending label.
         */
        public String getStatusText() {
            switch (status) {
                case 2:
                    return "已支付";
                case 3:
                    return "已退款";
                default:
                    return "待支付";
            }
        }

        public String getUserinfo() {
            return userinfo;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setOrdertime(int ordertime) {
            this.ordertime = ordertime;
        }

        public void setPackageid(int packageid) {
            this.packageid = packageid;
        }

        public void setPackname(String packname) {
            this.packname = packname;
        }

        public void setPaymethod(String paymethod) {
            this.paymethod = paymethod;
        }

        public void setPaytime(int paytime) {
            this.paytime = paytime;
        }

        public void setProductid(int productid) {
            this.productid = productid;
        }

        public void setRefundtime(int refundtime) {
            this.refundtime = refundtime;
        }

        public void setSoftname(String softname) {
            this.softname = softname;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserinfo(String userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * Empty constructor for building an order field by field.
         */
        public OrderInfo() {
        }

        /**
         * Reads the twelve fields in exactly the order writeToParcel writes them; a change to one
         * method must be mirrored in the other, or values shift into the wrong fields.
         */
        public OrderInfo(Parcel in) {
            orderno = in.readString();
            paymethod = in.readString();
            softname = in.readString();
            packname = in.readString();
            status = in.readInt();
            amount = in.readDouble();
            ordertime = in.readLong();
            paytime = in.readLong();
            productid = in.readInt();
            packageid = in.readInt();
            userinfo = in.readString();
            refundtime = in.readLong();
        }

        /**
         * Returns 0 because no file descriptors are written to the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This write order defines the parcel layout that the Parcel constructor reads back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orderno);
            dest.writeString(paymethod);
            dest.writeString(softname);
            dest.writeString(packname);
            dest.writeInt(status);
            dest.writeDouble(amount);
            dest.writeLong(ordertime);
            dest.writeLong(paytime);
            dest.writeInt(productid);
            dest.writeInt(packageid);
            dest.writeString(userinfo);
            dest.writeLong(refundtime);
        }

        /**
         * Parcelable requires this CREATOR to rebuild items; newArray returns an array of the
         * requested size filled with nulls.
         */
        public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
            @Override
            public OrderInfo createFromParcel(Parcel in) {
                return new OrderInfo(in);
            }

            @Override
            public OrderInfo[] newArray(int size) {
                return new OrderInfo[size];
            }
        };
    }
}
