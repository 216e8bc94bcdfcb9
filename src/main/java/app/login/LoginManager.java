package app.login;

import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

import app.util.AppUtils2;
import app.feature.login.callback.LoginListener;
import app.pay.config.LoginType;
import app.pay.config.LoginUiConfig;
import app.pay.config.VipPeriod;
import app.login2.OneKeyLoginHelper;
import app.login2.QQLoginHelper;
import app.login2.WxLoginHelper;

import java.util.Objects;

/**
 * 读取登录类别与服务器时间，懒加载单例
 */
public class LoginManager {

    public LoginListener cache;
    public static volatile LoginManager instance;
    /**
     * 当前登录的用户信息
     */
    public UserLiveData userLiveData;

    /**
     * Double-checked locking; it works because instance is volatile.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public LoginUiConfig loginState;

    public OneKeyLoginHelper repo;

    public WxLoginHelper service;

    public QQLoginHelper api;

    public LoginType getLoginType() {
        // Stored strings map to login types; a missing or unknown value is treated as no login.
        if (Objects.equals(AppUtils2.prefs.getString("loginLib_login_type", ""), "PHONE")) {
            return LoginType.PHONE;
        } else if (Objects.equals(AppUtils2.prefs.getString("loginLib_login_type", ""), "WX")) {
            return LoginType.WX;
        } else if (Objects.equals(AppUtils2.prefs.getString("loginLib_login_type", ""), "QQ")) {
            return LoginType.QQ;
        } else if (Objects.equals(AppUtils2.prefs.getString("loginLib_login_type",""),"ONE_KEY")){
            return LoginType.ONE_KEY;
        } else {
            return LoginType.NONE;
        }
    }


    /**
     * Device seconds plus the stored offset; with no synced offset this is plain device time.
     */
    public long getServerTime() {
        return System.currentTimeMillis() / 1000 + AppUtils2.prefs.getLong("loginLib_different_time", 0);
    }

    /**
     * True for an unbound user who has some VIP status; the user value must already be set, or
     * this throws.
     */
    public boolean needsBindOrVip() {
        UserInfo userInfo = this.userLiveData.getValue();
        return !userInfo.isBind() && userInfo.getVipType() != VipPeriod.NONE;
    }
}
