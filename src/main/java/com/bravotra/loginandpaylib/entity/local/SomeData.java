/*
 * Holds one static flag shared across the process; it starts false on every launch.
 */
package com.bravotra.loginandpaylib.entity.local;

public class SomeData {
    // 一键登录失败提示只显示一次
    public static boolean isShowOneKeyFail;
}
