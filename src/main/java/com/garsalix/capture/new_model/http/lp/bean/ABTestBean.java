/*
 * Data holder for an A/B test payload: a top-level bean with a URL, a test type and four nested
 * beans for a discount link, app configuration, test-type data and a window size. Every field is
 * public and also has a getter and setter that read or assign it directly, with no validation,
 * copying or defaults beyond Java's own: null for objects and Strings, 0 for ints. The nested
 * types are static, so each can be created without an outer instance. Nothing links fields to each
 * other, so values that share a name in different beans can disagree.
 */
package com.garsalix.capture.new_model.http.lp.bean;

import java.util.List;

public class ABTestBean {

    /**
     * Separate from discount_url.url; setting one leaves the other unchanged.
     */
    public String url;
    /**
     * Null when absent, so callers must check it before reading its url, introduction or window.
     */
    public DiscountUrlBean discount_url;
    /**
     * Independent of ab_test_type and of ab_test_type_data.test_type; no code here keeps the three
     * in step.
     */
    public String test_type;
    public AppConfigBean app_config;
    public AbTestTypeDataBean ab_test_type_data;
    public String ab_test_type;
    /**
     * A WindowBean with int sizes, unlike discount_url.window, which is a WindowBeanX with Object
     * sizes.
     */
    public WindowBean window;

    public String getUrl() {
        return url;
    }

    public DiscountUrlBean getDiscount_url() {
        return discount_url;
    }

    public String getTest_type() {
        return test_type;
    }

    public AppConfigBean getApp_config() {
        return app_config;
    }

    public AbTestTypeDataBean getAb_test_type_data() {
        return ab_test_type_data;
    }

    public String getAb_test_type() {
        return ab_test_type;
    }

    public WindowBean getWindow() {
        return window;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Stores the reference given, so later changes to that DiscountUrlBean show through this bean.
     */
    public void setDiscount_url(DiscountUrlBean discount_url) {
        this.discount_url = discount_url;
    }

    public void setTest_type(String test_type) {
        this.test_type = test_type;
    }

    public void setApp_config(AppConfigBean app_config) {
        this.app_config = app_config;
    }

    public void setAb_test_type_data(AbTestTypeDataBean ab_test_type_data) {
        this.ab_test_type_data = ab_test_type_data;
    }

    public void setAb_test_type(String ab_test_type) {
        this.ab_test_type = ab_test_type;
    }

    public void setWindow(WindowBean window) {
        this.window = window;
    }

    /**
     * Groups a second url, an introduction text and its own window, all null until set.
     */
    public static class DiscountUrlBean {

        public WindowBeanX window;
        public String url;
        public String introduction;

        public WindowBeanX getWindow() {
            return window;
        }

        public String getUrl() {
            return url;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setWindow(WindowBeanX window) {
            this.window = window;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        /**
         * Width and height are kept as Object, so they hold whatever is assigned, a number or a
         * String alike; a caller needing a number has to check the runtime type and convert it.
         */
        public static class WindowBeanX {
            public Object width;
            public Object height;

            public Object getWidth() {
                return width;
            }

            public Object getHeight() {
                return height;
            }

            /**
             * Accepts any object, including null, without checks.
             */
            public void setWidth(Object width) {
                this.width = width;
            }

            public void setHeight(Object height) {
                this.height = height;
            }
        }
    }

    /**
     * Holds six settings objects and a list of plans; each settings object is null until set.
     */
    public static class AppConfigBean {

        public TranslateTextFreeTimesBean translate_text_free_times;
        public TranslateVoiceFreeTimesBean translate_voice_free_times;
        public CouponPageShowTimesBean coupon_page_show_times;
        public OrderPageShowTimesAfterTranslateSuccessBean order_page_show_times_after_translate_success;
        public MessagePushTimesAfterTranslateSuccessBean message_push_times_after_translate_success;
        public OrderPageShowTimesInLaunchBean order_page_show_times_in_launch;
        /**
         * The list may be null or empty, and no code here treats the two cases differently.
         */
        public List<PlanBean> plan;

        public TranslateTextFreeTimesBean getTranslate_text_free_times() {
            return translate_text_free_times;
        }

        public TranslateVoiceFreeTimesBean getTranslate_voice_free_times() {
            return translate_voice_free_times;
        }

        public CouponPageShowTimesBean getCoupon_page_show_times() {
            return coupon_page_show_times;
        }

        public OrderPageShowTimesAfterTranslateSuccessBean getOrder_page_show_times_after_translate_success() {
            return order_page_show_times_after_translate_success;
        }

        public MessagePushTimesAfterTranslateSuccessBean getMessage_push_times_after_translate_success() {
            return message_push_times_after_translate_success;
        }

        public OrderPageShowTimesInLaunchBean getOrder_page_show_times_in_launch() {
            return order_page_show_times_in_launch;
        }

        public List<PlanBean> getPlan() {
            return plan;
        }

        public void setTranslate_text_free_times(TranslateTextFreeTimesBean translate_text_free_times) {
            this.translate_text_free_times = translate_text_free_times;
        }

        public void setTranslate_voice_free_times(TranslateVoiceFreeTimesBean translate_voice_free_times) {
            this.translate_voice_free_times = translate_voice_free_times;
        }

        public void setCoupon_page_show_times(CouponPageShowTimesBean coupon_page_show_times) {
            this.coupon_page_show_times = coupon_page_show_times;
        }

        public void setOrder_page_show_times_after_translate_success(OrderPageShowTimesAfterTranslateSuccessBean order_page_show_times_after_translate_success) {
            this.order_page_show_times_after_translate_success = order_page_show_times_after_translate_success;
        }

        public void setMessage_push_times_after_translate_success(MessagePushTimesAfterTranslateSuccessBean message_push_times_after_translate_success) {
            this.message_push_times_after_translate_success = message_push_times_after_translate_success;
        }

        public void setOrder_page_show_times_in_launch(OrderPageShowTimesInLaunchBean order_page_show_times_in_launch) {
            this.order_page_show_times_in_launch = order_page_show_times_in_launch;
        }

        /**
         * Keeps the caller's list itself, so adding to or removing from that list afterwards
         * changes this bean's plan list.
         */
        public void setPlan(List<PlanBean> plan) {
            this.plan = plan;
        }

        /**
         * This bean and TranslateVoiceFreeTimesBean have the same two fields, name and value, but
         * they are distinct types and cannot be assigned to each other.
         */
        public static class TranslateTextFreeTimesBean {

            public String name;
            /**
             * Primitive int, so an unset value reads as 0 and cannot be told apart from an
             * explicit 0.
             */
            public int value;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        public static class TranslateVoiceFreeTimesBean {

            public String name;
            public int value;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }

        /**
         * This bean and the next three each add an introduction string to the name and value pair;
         * the four are separate types with identical members.
         */
        public static class CouponPageShowTimesBean {

            public String name;
            /**
             * Reads 0 if never set.
             */
            public int value;
            public String introduction;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }
        }

        public static class OrderPageShowTimesAfterTranslateSuccessBean {

            public String name;
            public int value;
            public String introduction;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }
        }

        public static class MessagePushTimesAfterTranslateSuccessBean {

            public String name;
            public int value;
            public String introduction;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }
        }

        public static class OrderPageShowTimesInLaunchBean {

            public String name;
            public int value;
            public String introduction;

            public String getName() {
                return name;
            }

            public int getValue() {
                return value;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }
        }

        /**
         * Describes one entry of AppConfigBean.plan with a package id, a name, an int price and an
         * introduction.
         */
        public static class PlanBean {

            public int packageId;
            public String name;
            /**
             * Plain int with no unit or range checked here; a negative number passed to the setter
             * is stored as given.
             */
            public int price;
            public String introduction;

            public int getPackageId() {
                return packageId;
            }

            public String getName() {
                return name;
            }

            public int getPrice() {
                return price;
            }

            public String getIntroduction() {
                return introduction;
            }

            public void setPackageId(int packageId) {
                this.packageId = packageId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setIntroduction(String introduction) {
                this.introduction = introduction;
            }
        }
    }

    /**
     * Mixes a boxed Long with primitive ints, so only timetamp can be null.
     */
    public static class AbTestTypeDataBean {

        /**
         * Null when unset; unboxing it into a long while it is null throws NullPointerException.
         */
        public Long timetamp;
        public int product_id;
        public int test_type_pattern;
        /**
         * Separate from ABTestBean.test_type; the two can hold different strings.
         */
        public String test_type;
        public String prefix;
        /**
         * This field and window_height are plain ints, separate from WindowBean and WindowBeanX,
         * and each reads 0 when unset.
         */
        public int window_width;
        public int window_height;
        public String page_discount;
        public String page_type;

        public Long getTimetamp() {
            return timetamp;
        }

        public int getProduct_id() {
            return product_id;
        }

        public int getTest_type_pattern() {
            return test_type_pattern;
        }

        public String getTest_type() {
            return test_type;
        }

        public String getPrefix() {
            return prefix;
        }

        public int getWindow_width() {
            return window_width;
        }

        public int getWindow_height() {
            return window_height;
        }

        public String getPage_discount() {
            return page_discount;
        }

        public String getPage_type() {
            return page_type;
        }

        public void setTimetamp(Long timetamp) {
            this.timetamp = timetamp;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setTest_type_pattern(int test_type_pattern) {
            this.test_type_pattern = test_type_pattern;
        }

        public void setTest_type(String test_type) {
            this.test_type = test_type;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public void setWindow_width(int window_width) {
            this.window_width = window_width;
        }

        public void setWindow_height(int window_height) {
            this.window_height = window_height;
        }

        public void setPage_discount(String page_discount) {
            this.page_discount = page_discount;
        }

        public void setPage_type(String page_type) {
            this.page_type = page_type;
        }
    }

    /**
     * Stores width and height as ints, so an unset size reads 0 rather than null.
     */
    public static class WindowBean {

        public int width;
        public int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
