/*
 * Holds an order list reply: BaseResp plus counts and a list of OrderlistBean entries. Each entry
 * describes one order with its payment data, photo details, optional express and address records,
 * and its photos. The classes are field holders with getters and setters. The only logic is in
 * isOrder_vip, in getAmountOrigin, which adds a VIP surcharge to the amount, and in getPhotos,
 * which links each photo back to its owning order whenever the list is read. OrderInfoSingle
 * reuses OrderlistBean for a single order.
 */
package com.garsalix.capture.new_model.order;

import com.garsalix.capture.new_model.http.lp.bean.BaseResp;

import java.util.List;

/**
 * orderList信息
 */
public class OrderInfo extends BaseResp {
    /**
     * The counts stay at 0 and the list at null until they are set.
     */
    public int ordercount;
    public int pagecount;
    public List<OrderlistBean> orderlist;

    public int getOrdercount() {
        return ordercount;
    }

    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    public int getPagecount() {
        return pagecount;
    }

    public void setOrdercount(int ordercount) {
        this.ordercount = ordercount;
    }

    public void setOrderlist(List<OrderlistBean> orderlist) {
        this.orderlist = orderlist;
    }

    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    @Override
    public String toString() {
        return "OrderInfo{" +
                "ordercount=" + ordercount +
                ", pagecount=" + pagecount +
                ", orderlist=" + orderlist +
                '}';
    }

    /**
     * One order. Its fields are public as well as exposed through accessors, so they can be
     * changed without going through the setters.
     */
    public static class OrderlistBean {
        public String orderno;//订单号
        public String paymethod;//支付方式
        public String softname;//订单描述
        public int status; //订单状态
        public int is_overdue = 0;
        public float amount;//支付金额
        public int ordertime;//下单时间
        public int paytime;//支付时间
        public int productid;//产品类型
        public int order_type;//订单类型
        public int order_vip; //1 为VIP订单
        public String photo_image;
        /**
         * A String here, whereas PhotosBean keeps photo_spec as an int.
         */
        public String photo_spec;
        public String photo_bk;
        public ExpressBean express;
        public AddressBean address;
        /**
         * Each photo's orderListBean back reference is filled in by getPhotos, not by setPhotos.
         */
        public List<PhotosBean> photos;
        public static final int EPHOTO_SINGLE_BG = 1;//证件单联照
        public static final int EPHOTO_MULTIPLE_BG = 2;//证件多联照
        public static final int PRINT_PHOTO = 3;//照片打印


        public AddressBean getAddress() {
            return address;
        }

        public float getAmount() {
            return amount;
        }

        /**
         * VIP订单额外收取服务费:金额为5的倍数时加5,否则加7
         *
         * @return 额外收取VIP 服务费后订单金额
         */
        public float getAmountOrigin() {


            // Worked numbers for a VIP order: amount 10 gives 10 % 5 = 0, so 15 is returned;
            // amount 12 gives a remainder of 2, so 19 is returned. With amount 12.5 the float
            // remainder is 2.5, giving 19.5. Non-VIP orders get the amount unchanged.
            if (this.isOrder_vip()) {
                return 0 == this.amount % 5 ? this.amount + 5 : this.amount + 7;
            }
            return this.amount;
        }

        public ExpressBean getExpress() {
            return express;
        }

        public int getIs_overdue() {
            return is_overdue;
        }

        public int getOrder_type() {
            return order_type;
        }

        public String getOrderno() {
            return orderno;
        }

        public int getOrdertime() {
            return ordertime;
        }

        public String getPaymethod() {
            return paymethod;
        }

        public int getPaytime() {
            return paytime;
        }

        public String getPhoto_bk() {
            return photo_bk;
        }

        public String getPhoto_image() {
            return photo_image;
        }

        public String getPhoto_spec() {
            return photo_spec;
        }

        /**
         * Every call sets each photo's back reference to this order before returning the list. A
         * null photos list is returned as null.
         */
        public List<PhotosBean> getPhotos() {
            if (photos == null) {
                return null;
            }
            //设置本OrderListBean
            for (PhotosBean photo : photos) {
                // The loop runs on every call, so photos added to the list later are linked on the
                // next read. The returned list is the field itself, so changes to it change this
                // order.
                photo.setOrderListBean(this);
            }
            return photos;
        }

        public int getProductid() {
            return productid;
        }

        public String getSoftname() {
            return softname;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Only the exact value 1 counts as VIP; 0, 2 or any other value gives false.
         */
        public boolean isOrder_vip() {
            return 1 == order_vip;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        /**
         * Changing the amount also changes what getAmountOrigin returns.
         */
        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setExpress(ExpressBean express) {
            this.express = express;
        }

        public void setIs_overdue(int is_overdue) {
            this.is_overdue = is_overdue;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        /**
         * Any value other than 1 makes isOrder_vip false, and getAmountOrigin then returns the
         * plain amount.
         */
        public void setOrder_vip(int order_vip) {
            this.order_vip = order_vip;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public void setOrdertime(int ordertime) {
            this.ordertime = ordertime;
        }

        public void setPaymethod(String paymethod) {
            this.paymethod = paymethod;
        }

        public void setPaytime(int paytime) {
            this.paytime = paytime;
        }

        public void setPhoto_bk(String photo_bk) {
            this.photo_bk = photo_bk;
        }

        public void setPhoto_image(String photo_image) {
            this.photo_image = photo_image;
        }

        public void setPhoto_spec(String photo_spec) {
            this.photo_spec = photo_spec;
        }

        /**
         * Stores the list as given; back references are set only when getPhotos is next called.
         */
        public void setPhotos(List<PhotosBean> photos) {
            this.photos = photos;
        }

        public void setProductid(int productid) {
            this.productid = productid;
        }

        public void setSoftname(String softname) {
            this.softname = softname;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * The photos list is included, but PhotosBean, AddressBean and ExpressBean define no
         * toString of their own. They print in Object's default form, so the photos' back
         * reference to this order is never followed and the output cannot recurse.
         */
        @Override
        public String toString() {
            return "OrderlistBean{" +
                    "orderno='" + orderno + '\'' +
                    ", paymethod='" + paymethod + '\'' +
                    ", softname='" + softname + '\'' +
                    ", status=" + status +
                    ", is_overdue=" + is_overdue +
                    ", amount=" + amount +
                    ", ordertime=" + ordertime +
                    ", paytime=" + paytime +
                    ", productid=" + productid +
                    ", order_type=" + order_type +
                    ", order_vip=" + order_vip +
                    ", photo_image='" + photo_image + '\'' +
                    ", photo_spec='" + photo_spec + '\'' +
                    ", photo_bk='" + photo_bk + '\'' +
                    ", express=" + express +
                    ", address=" + address +
                    ", photos=" + photos +
                    '}';
        }

        /**
         * One photo of an order, with its image, numeric spec, background, dimensions and further
         * integer fields, plus a back reference to the owning order.
         */
        public static class PhotosBean {
            public String photo_image;
            public int photo_spec;
            public String photo_id;
            public String photo_name;
            public String photo_bk;//背景色
            public int photo_bk_type;//背景类型
            public int photo_width;
            public int photo_height;
            public int photo_clothes;
            public int photo_print;
            /**
             * Filled by OrderlistBean.getPhotos on every read of the list, or by setOrderListBean.
             */
            public OrderlistBean orderListBean;

            public OrderlistBean getOrderListBean() {
                return orderListBean;
            }

            public String getPhoto_bk() {
                return photo_bk;
            }

            public int getPhoto_bk_type() {
                return photo_bk_type;
            }

            public int getPhoto_clothes() {
                return photo_clothes;
            }

            public int getPhoto_height() {
                return photo_height;
            }

            public String getPhoto_id() {
                return photo_id;
            }

            public String getPhoto_image() {
                return photo_image;
            }

            public String getPhoto_name() {
                return photo_name;
            }

            public int getPhoto_print() {
                return photo_print;
            }

            public int getPhoto_spec() {
                return photo_spec;
            }

            public int getPhoto_width() {
                return photo_width;
            }

            public void setOrderListBean(OrderlistBean orderListBean) {
                this.orderListBean = orderListBean;
            }

            public void setPhoto_bk(String photo_bk) {
                this.photo_bk = photo_bk;
            }

            public void setPhoto_bk_type(int photo_bk_type) {
                this.photo_bk_type = photo_bk_type;
            }

            public void setPhoto_clothes(int photo_clothes) {
                this.photo_clothes = photo_clothes;
            }

            public void setPhoto_height(int photo_height) {
                this.photo_height = photo_height;
            }

            public void setPhoto_id(String photo_id) {
                this.photo_id = photo_id;
            }

            public void setPhoto_image(String photo_image) {
                this.photo_image = photo_image;
            }

            public void setPhoto_name(String photo_name) {
                this.photo_name = photo_name;
            }

            public void setPhoto_print(int photo_print) {
                this.photo_print = photo_print;
            }

            public void setPhoto_spec(int photo_spec) {
                this.photo_spec = photo_spec;
            }

            public void setPhoto_width(int photo_width) {
                this.photo_width = photo_width;
            }
        }

        /**
         * Delivery contact and address strings only, with no logic.
         */
        public static class AddressBean {
            public String address_city;
            public String address_detail;
            public String contact_mobile;
            public String contact_name;

            public String getAddress_city() {
                return address_city;
            }

            public String getAddress_detail() {
                return address_detail;
            }

            public String getContact_mobile() {
                return contact_mobile;
            }

            public String getContact_name() {
                return contact_name;
            }

            public void setAddress_city(String address_city) {
                this.address_city = address_city;
            }

            public void setAddress_detail(String address_detail) {
                this.address_detail = address_detail;
            }

            public void setContact_mobile(String contact_mobile) {
                this.contact_mobile = contact_mobile;
            }

            public void setContact_name(String contact_name) {
                this.contact_name = contact_name;
            }
        }

        /**
         * Shipping record with name and number strings and integer status and time fields, with no
         * logic.
         */
        public static class ExpressBean {
            public String express_name;
            public String express_no;
            public int express_status;
            public int express_time;

            public String getExpress_name() {
                return express_name;
            }

            public String getExpress_no() {
                return express_no;
            }

            public int getExpress_status() {
                return express_status;
            }

            public int getExpress_time() {
                return express_time;
            }

            public void setExpress_name(String express_name) {
                this.express_name = express_name;
            }

            public void setExpress_no(String express_no) {
                this.express_no = express_no;
            }

            public void setExpress_status(int express_status) {
                this.express_status = express_status;
            }

            public void setExpress_time(int express_time) {
                this.express_time = express_time;
            }
        }
    }
}
