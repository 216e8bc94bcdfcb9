/*
 * Account record from the server, exposed through getters. It maps the numeric VIP plan code to
 * VipPeriod and formats the VIP end time as a day. It also derives login state from the stored
 * name, token and bind flag.
 */
package com.bravotra.loginandpaylib.entity.response;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.pay.config.VipPeriod;

/**
 * 用户账号信息。accounttype: 1 手机, 3 微信, 4 QQ, 其它为游客; isbind 1 表示账号已绑定手机/微信/QQ;
 * viptype 为当前会员套餐 (705 月, 706 季, 736 年, 751 终身, 0 无); vipendtime 会员到期时间 (秒)。
 */
public class UserInfo {
    public String uid;
    public String username;
    public String usertoken;
    public String nickname;
    public String head_portrait;
    public int accounttype;
    public int isbind;
    public int viptype;
    public long vipendtime;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public int getAccounttype() {
        return accounttype;
    }

    public VipPeriod getVipType() {
        // Any code not listed maps to NONE, not just 0.
        switch (viptype) {
            case 705:
                return VipPeriod.MONTH;
            case 706:
                return VipPeriod.QUARTER;
            case 736:
                return VipPeriod.YEAR;
            case 751:
                return VipPeriod.FOREVER;
            default:
                return VipPeriod.NONE;
        }
    }

    public String getShowVipTime() {
        // The long is multiplied by 1000 to give the milliseconds Date expects: 86400 becomes
        // 86400000, one day after the epoch, formatted in the device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(vipendtime * 1000));
    }

    public boolean isBind() {
        return isbind == 1;
    }

    public boolean haveUserData() {
        return !TextUtils.isEmpty(username) && !TextUtils.isEmpty(usertoken);
    }

    /**
     * A guest who has a name and a token but isbind 0 has user data yet is not logged in.
     */
    public boolean isLogin() {
        return haveUserData() && isBind();
    }
}
