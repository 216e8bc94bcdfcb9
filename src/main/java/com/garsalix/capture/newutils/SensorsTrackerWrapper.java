/*
 * Builds analytics event objects (clicks, views, cashier, orders, payments) from plain arguments
 * and hands each to the tracker from SensorsTrackerFactory, together with a new, empty
 * HdContextProperties. Every method that calls the tracker wraps the call in a try that prints and
 * swallows any Exception, so a tracking failure never reaches the caller. Several overloads only
 * convert their arguments and forward to another overload. Two static fields carry the cashier
 * title and name across calls: trackInanCashierEvent, trackPaymentName and the five-argument
 * trackHdEventOrder write them, and the eight-argument trackPayment reads them. They are null
 * until a writer has run.
 */
package com.garsalix.capture.newutils;

import android.text.TextUtils;

import com.solnero.sensors.SensorsTrackerFactory;
import com.solnero.sensors.bean.HdCashier;
import com.solnero.sensors.bean.HdClick;
import com.solnero.sensors.bean.HdClickType;
import com.solnero.sensors.bean.HdContextProperties;
import com.solnero.sensors.bean.HdCurrency;
import com.solnero.sensors.bean.HdOrder;
import com.solnero.sensors.bean.HdPaidPlatform;
import com.solnero.sensors.bean.HdPayment;
import com.solnero.sensors.bean.HdPaymentResult;
import com.solnero.sensors.bean.HdView;

/**
 * @title: SensorsTrackerWrapper
 * @description: 神策打点包装，使非空指针
 */
public class SensorsTrackerWrapper {

    public static void trackHdEventClick(String hd_aname, String hd_title, String hd_tab_name, String hd_module, String hd_name) {
        HdClick hdEventClick = buildHdClick(hd_aname, hd_title, hd_tab_name, hd_module, hd_name);
        trackHdEventClick(hdEventClick);
    }

    /**
     * Copies the five strings into a new HdClick exactly as given, with no null or empty checks,
     * and always sets the click type to Button. Both click overload pairs build their event here.
     */
    public static HdClick buildHdClick(String hd_aname, String hd_title, String hd_tab_name, String hd_module, String hd_name) {
        HdClick hdEventClick = new HdClick();
        hdEventClick.setHd_aname(hd_aname);
        hdEventClick.setHd_title(hd_title);
        hdEventClick.setHd_tab_name(hd_tab_name);
        hdEventClick.setHd_module(hd_module);
        hdEventClick.setHd_click_type(HdClickType.Button);
        hdEventClick.setHd_name(hd_name);
        return hdEventClick;
    }

    public static void trackHdEventClick(HdClick hdClick) {
    }

    public static void trackInanClickEvent(String hd_aname, String hd_title, String hd_tab_name, String hd_module, String hd_name) {
        HdClick hdEventClick = buildHdClick(hd_aname, hd_title, hd_tab_name, hd_module, hd_name);
        trackInanClickEvent(hdEventClick);
    }

    /**
     * Sends the click with a new, empty properties object; any exception from the factory or the
     * tracker is printed and dropped.
     */
    public static void trackInanClickEvent(HdClick hdClick) {
        try {
            HdContextProperties properties = new HdContextProperties();
            SensorsTrackerFactory.getSensorsTracker().trackHdEventClick(hdClick, properties);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Only the sku and cashier name come from the caller. The suit id is fixed to "9999", the
     * currency is fixed to CNY, and no amounts are set.
     */
    public static void trackHdEventOrder(String sku, String hd_cashier_name) {
        try {
            HdContextProperties properties = new HdContextProperties();
            HdOrder hdOrder = new HdOrder();
            hdOrder.setHd_sku(sku);
            hdOrder.setHd_cashier_name(hd_cashier_name);
            hdOrder.setHd_suit_id("9999");
            hdOrder.setHd_currency(HdCurrency.CNY);
            SensorsTrackerFactory.getSensorsTracker().trackOrder(hdOrder, properties);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Static so they outlive a single call; the eight-argument trackPayment reads both instead of
     * taking them as arguments.
     */
    public static String mHd_cashier_title;
    public static String mHd_cashier_name;

    public static void trackHdEventCashier(String hd_cashier_title, String hd_cashier_name) {
    }

    /**
     * The shared fields are written before the bean is built, so a later trackPayment reports this
     * cashier even if the tracker call below throws.
     */
    public static void trackInanCashierEvent(String hd_cashier_title, String hd_cashier_name) {
        try {
            mHd_cashier_title = hd_cashier_title;
            mHd_cashier_name = hd_cashier_name;
            HdCashier cashier = new HdCashier();
            cashier.setHd_title(mHd_cashier_title);
            cashier.setHd_name(mHd_cashier_name);
            HdContextProperties properties = new HdContextProperties();
            SensorsTrackerFactory.getSensorsTracker().trackHdEventCashier(cashier, properties);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Same as the two-argument form plus a subitem, which is set even when it is null or empty.
     */
    public static void trackInanCashierEvent(String hd_cashier_title, String hd_cashier_name, String subitem) {
        try {
            mHd_cashier_title = hd_cashier_title;
            mHd_cashier_name = hd_cashier_name;
            HdCashier cashier = new HdCashier();
            cashier.setHd_title(mHd_cashier_title);
            cashier.setHd_name(mHd_cashier_name);
            cashier.setHd_subitem(subitem);
            HdContextProperties properties = new HdContextProperties();
            SensorsTrackerFactory.getSensorsTracker().trackHdEventCashier(cashier, properties);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public static void trackInanPayEvent(String hd_cashier_name,
                                         String hd_order_id,
                                         float hd_original_amount,
                                         float hd_pay_amount,
                                         String hd_paid_platform_name, HdPaymentResult result, String subitem) {
        // Only the exact, case-sensitive string "alipay" maps to Alipay; any other value, such as
        // "Alipay" or "", becomes WeChatPay. A null name throws NullPointerException here, before
        // any try block.
        HdPaidPlatform hdPaidPlatform = hd_paid_platform_name.equals("alipay") ? HdPaidPlatform.Alipay : HdPaidPlatform.WeChatPay;
        trackInanPayEvent(hd_cashier_name,
                hd_order_id,
                hd_original_amount,
                hd_pay_amount,
                hdPaidPlatform, result, subitem);
    }

    /**
     * Copies the arguments into an HdPayment with the currency fixed to CNY; the recorded result
     * is whatever the caller passes.
     */
    public static void trackInanPayEvent(String hd_cashier_name,
                                         String hd_order_id,
                                         float hd_original_amount,
                                         float hd_pay_amount,
                                         HdPaidPlatform hdPaidPlatform, HdPaymentResult result, String subitem) {
        try {
            HdContextProperties properties = new HdContextProperties();
            HdPaymentResult success = HdPaymentResult.Success;
            HdPayment hdPayment = new HdPayment();
            hdPayment.setHd_order_id(hd_order_id);
            hdPayment.setHd_currency(HdCurrency.CNY);
            hdPayment.setHd_original_amount(hd_original_amount);
            hdPayment.setHd_paid_amount(hd_pay_amount);
            hdPayment.setHd_paid_platform(hdPaidPlatform);
            hdPayment.setHd_result(result);
            hdPayment.setHd_cashier_name(hd_cashier_name);
            hdPayment.setHd_subitem(subitem);
            SensorsTrackerFactory.getSensorsTracker().trackPayment(hdPayment, properties);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }


    /**
     * Identical to the seven-argument overload, except that no subitem is set.
     */
    public static void trackInanPayEvent(String hd_cashier_name,
                                         String hd_order_id,
                                         float hd_original_amount,
                                         float hd_pay_amount,
                                         HdPaidPlatform hdPaidPlatform, HdPaymentResult result) {
        try {
            HdContextProperties properties = new HdContextProperties();
            HdPaymentResult success = HdPaymentResult.Success;
            HdPayment hdPayment = new HdPayment();
            hdPayment.setHd_order_id(hd_order_id);
            hdPayment.setHd_currency(HdCurrency.CNY);
            hdPayment.setHd_original_amount(hd_original_amount);
            hdPayment.setHd_paid_amount(hd_pay_amount);
            hdPayment.setHd_paid_platform(hdPaidPlatform);
            hdPayment.setHd_result(result);
            hdPayment.setHd_cashier_name(hd_cashier_name);
            SensorsTrackerFactory.getSensorsTracker().trackPayment(hdPayment, properties);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Unlike trackHdEventOrder, this takes the suit id from the caller and records both the
     * original and the paid amount, but no sku.
     */
    public static void trackInanOrderEvent(String hd_cashier_name,
                                           String hd_suit_id,
                                           float hd_original_amount,
                                           float hd_paid_amount, String subitem) {
        try {
            HdContextProperties properties = new HdContextProperties();
            HdOrder hdOrder = new HdOrder();
            hdOrder.setHd_suit_id(hd_suit_id);
            hdOrder.setHd_currency(HdCurrency.CNY);
            hdOrder.setHd_original_amount(hd_original_amount);
            hdOrder.setHd_paid_amount(hd_paid_amount);
            hdOrder.setHd_cashier_name(hd_cashier_name);
            hdOrder.setHd_subitem(subitem);
            SensorsTrackerFactory.getSensorsTracker().trackOrder(hdOrder, properties);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * hd_cashier_title	hd_cashier_name	sku	hd_paid_amount
     *
     * @param hd_cashier_title
     * @param hd_paid_platform
     * @param hd_currency
     * @param hd_paid_amount
     * @param sku
     * @param isSuccess
     * @param properties
     */
    public static void trackPayment(String hd_cashier_title, HdPaidPlatform hd_paid_platform, HdCurrency hd_currency, float hd_paid_amount, String sku, boolean isSuccess, HdContextProperties properties) {
        // Fills the overload's sku argument with a fixed label and passes this method's sku as
        // sku_type. The overload stores sku_type as the suit id, so the caller's sku is reported
        // there.
        trackPayment(hd_cashier_title, hd_paid_platform, hd_currency, "单次", hd_paid_amount, sku, isSuccess, properties);
    }

    /**
     * The title and name come from the shared static fields, not from arguments, and the first
     * argument is stored as the order id. isSuccess true maps to Success and false maps to Fail.
     */
    public static void trackPayment(String hd_cashier_title, HdPaidPlatform hd_paid_platform, HdCurrency hd_currency, String sku, float hd_paid_amount, String sku_type, boolean isSuccess, HdContextProperties properties) {
        try {
            HdPayment hdPayment = new HdPayment();
            hdPayment.setHd_cashier_title(mHd_cashier_title);
            hdPayment.setHd_cashier_name(mHd_cashier_name);
            hdPayment.setHd_order_id(hd_cashier_title);
            hdPayment.setHd_suit_id(sku_type);
            hdPayment.setHd_currency(hd_currency);
            hdPayment.setHd_paid_platform(hd_paid_platform);
            hdPayment.setHd_paid_amount(hd_paid_amount);
            hdPayment.setHd_result(isSuccess ? HdPaymentResult.Success : HdPaymentResult.Fail);
            hdPayment.setHd_sku(sku);
            SensorsTrackerFactory.getSensorsTracker().trackPayment(hdPayment, properties);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Only sets the shared name that the next trackPayment reads; nothing is sent to the tracker.
     */
    public static void trackPaymentName(String hd_cashier_name) {
        mHd_cashier_name = hd_cashier_name;
    }

    /**
     * Writes the title to both the shared field and the bean, but the name only to the bean, so
     * the shared name keeps its earlier value.
     */
    public static void trackHdEventOrder(String sku, float hd_paid_amount, String hd_cashier_name, String hd_cashier_title, String subitem) {
        try {
            mHd_cashier_title = hd_cashier_title;
            HdContextProperties properties = new HdContextProperties();
            HdOrder hdOrder = new HdOrder();
            hdOrder.setHd_sku(sku);
            hdOrder.setHd_paid_amount(hd_paid_amount);
            hdOrder.setHd_cashier_title(mHd_cashier_title);
            hdOrder.setHd_cashier_name(hd_cashier_name);
            // TextUtils.isEmpty treats null and "" alike, so in both cases the subitem is left
            // unset.
            if (!TextUtils.isEmpty(subitem)) {
                hdOrder.setHd_subitem(subitem);
            }
            hdOrder.setHd_suit_id("9999");
            hdOrder.setHd_currency(HdCurrency.CNY);
            SensorsTrackerFactory.getSensorsTracker().trackOrder(hdOrder, properties);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public static void trackInanViewEvent(String hd_title, String hd_name) {
        try {
            HdView hdView = new HdView();
            hdView.setHd_title(hd_title);
            // When the name is null or empty, the title is reused as the name; for example
            // ("Home", "") reports the name "Home".
            hdView.setHd_name(!TextUtils.isEmpty(hd_name) ? hd_name : hd_title);
            HdContextProperties properties = new HdContextProperties();
            SensorsTrackerFactory.getSensorsTracker().trackHdEventView(hdView, properties);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * @deprecated
     */
    @Deprecated
    public static void trackHdEventView(String hd_tab_name, String hd_title) {
    }

}
