/*
 * Fixed product identifiers and prices; PRODUCT_INFO is the default productinfo that every
 * RequestBean starts with.
 */
package com.garsalix.capture.new_model.http.lp.bean;

public class Product {

    public static final String PRODUCT_NAME = "安卓证照拍";

    //    安卓证件照拍摄：
    public static final String SUIT_ID = "9999";
    /**
     * Holds the same digits as SUIT_ID, as an int rather than a String.
     */
    public static final int PACKAGE_ID = 9999;
    public static final String PRODUCT_INFO = "YOUR_PRODUCT_INFO";
    public static final int PRODUCT_ID = 366;
    //产品包类型编号
    public static final int VIP_MONTH1_PACKAGE_ID = 705;
    /**
     * VIP prices are floats in yuan, while the per-document prices below are boxed Double values.
     */
    public            static final float   VIP_MONTH1_PRICE        = 35; //单位 rmb 元
    //产品包类型编号
    public static final int VIP_MONTH3_PACKAGE_ID = 706;
    public          static final float VIP_MONTH3_PRICE        = 58;//单位 rmb 元
    //产品包类型编号
    public static final int VIP_MONTH12_PACKAGE_ID = 736;
    public            static final float   VIP_MONTH12_PRICE        = 88; //单位 rmb 元
    //产品包类型编号
    public static final int VIP_FOREVER_PACKAGE_ID = 751;

    /**
     * These are boxed Double objects, so unboxing them in arithmetic yields plain doubles.
     */
    public static final Double ALL_PRICE = 5.88;//全部证件价格
    public static final Double SINGLE_PRICE = 3.88;//单个证件价格
    public static final Double CHANGE_PRICE = 10.0;//换装价格


    //    8.8 体验套餐
    public static final String SUIT_ID_88 = "735";
    /**
     * Holds the same digits as SUIT_ID_88, as an int rather than a String.
     */
    public static final int PACKAGE_ID_88 = 735;
    public static final String PRODUCT_INFO_88 = "YOUR_PRODUCT_INFO_88";
}
