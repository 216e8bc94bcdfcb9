/*
 * Response bean that extends BaseResp with a list of AddressBean entries. Each entry holds a city,
 * a detail, a contact name and mobile, an int id and an int is_default.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import java.util.List;

public class AddressBaseBean extends BaseResp {

    /**
     * Null when unset; setAddress stores the given list itself, so later changes to that list show
     * here.
     */
    public List<AddressBean> address;

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    public static class AddressBean {
        public String address_city;
        public String address_detail;
        public String contact_mobile;
        public String contact_name;
        /**
         * Reads 0 when unset, so an id of 0 cannot be told apart from a missing id.
         */
        public int id;
        /**
         * Kept as an int rather than a boolean, and no values are checked here.
         */
        public int is_default;

        public String getAddress_city() {
            return address_city;
        }

        public void setAddress_city(String address_city) {
            this.address_city = address_city;
        }

        public String getAddress_detail() {
            return address_detail;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        public String getContact_mobile() {
            return contact_mobile;
        }

        public void setContact_mobile(String contact_mobile) {
            this.contact_mobile = contact_mobile;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }
    }

}
