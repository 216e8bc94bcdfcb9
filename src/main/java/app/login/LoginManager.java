/*
 * Central login state, created once through double-checked locking on the volatile instance. init
 * must run first: it sets the config, the shared UserLiveData, network config, the WeChat and QQ
 * helpers when their info is given, the one-key helper, and starts a server time sync whose offset
 * TimeSyncCallback saves. initUserInfo then validates or creates the user through an RxJava chain
 * ending in LoginObserver, which stores the user and the login type that getLoginType later reads
 * from preferences.
 */
package app.login;

import android.app.Application;
import android.content.Context;

import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.request.CheckTokenRequest;
import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import app.callback.ResultCallback;
import app.network.RetrofitClient;
import app.network.api.AccountApi;
import app.network.service.AccountService;
import io.reactivex.Observable;
import netlib.client.BaseApiClient;

import app.util.AppUtils2;
import app.callback.LoginListener;
import app.pay.config.LoginType;
import app.pay.config.LoginUiConfig;
import app.pay.config.VipPeriod;
import app.login2.LoginViewDelegate;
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

    public WxLoginHelper wechatApi;

    public QQLoginHelper qqApi;

    /**
     * Maps the stored string to a type; a missing or unknown value, including the empty default,
     * gives NONE.
     */
    public LoginType getLoginType() {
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


    public long getServerTime() {
        // Local seconds plus the saved server offset; e.g. local 1000 with offset 30 gives 1030.
        // The offset is 0 before any successful sync.
        return System.currentTimeMillis() / 1000 + AppUtils2.prefs.getLong("loginLib_different_time", 0);
    }

    public boolean needBindOpenIdOrNeedShowMainRecommendVcardDialog() {
        // Requires a current user; true only when that user is unbound and has a VIP type other
        // than NONE.
        UserInfo userInfo = this.userLiveData.getValue();
        return !userInfo.isBind() && userInfo.getVipType() != VipPeriod.NONE;
    }

    /**
     * Keeps the config, builds the WeChat, QQ and one-key helpers (registering the one-key page's
     * views and listeners, and pre-fetching its number) and syncs the server time.
     * AppUtils2's context and preferences are already set by H_App at start.
     */
    public void init(Application application, LoginUiConfig config) {
        loginState = config;
        userLiveData = UserLiveData.getInstance();
        BaseApiClient.config = new AppNetConfig(this);
        // Helpers are built only when their info is configured, so wechatApi and qqApi may stay
        // null.
        if (config.wechatInfo != null) {
            wechatApi = new WxLoginHelper(application, config.wechatInfo);
        }
        if (config.qqInfo != null) {
            qqApi = new QQLoginHelper(application, config.qqInfo);
        }
        repo = new OneKeyLoginHelper();
        repo.context = application;
        repo.uiConfig = config;
        // The auth helper is wired with the one-key helper's token, click and result listeners;
        // the custom other-methods layout is then registered and the login page pre-fetched.
        repo.phoneAuthHelper = PhoneNumberAuthHelper.getInstance(application, repo.tokenLogListener);
        repo.phoneAuthHelper.setUIClickListener(repo.clickListener);
        repo.phoneAuthHelper.setActivityResultListener(repo.activityResultListener);
        repo.phoneAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(com.bravotra.loginandpaylib.R.layout.loginlib_other_login_method, new LoginViewDelegate(repo)).build());
        repo.phoneAuthHelper.accelerateLoginPage(5000, repo.preLoginListener);
        RetrofitClient.getService(AccountApi.class).getTimeStamp().subscribe(new TimeSyncCallback(this));
    }

    public void startLogin(Context context) {
        // Uses the one-key helper made in init, so init must have run.
        repo.startOneKeyLogin(context);
    }

    /**
     * Checks the stored user's token and refreshes it; without a valid user a guest account is
     * registered.
     */
    @SuppressWarnings("unchecked")
    public void initUserInfo(ResultCallback callback) {
        UserInfo user = userLiveData.getValue();
        Observable source;
        // Example: a stored user with data is checked by token; a null user or one without data
        // goes straight to guest registration.
        if (user != null && user.haveUserData()) {
            CheckTokenRequest request = new CheckTokenRequest();
            request.setAccount(user.getUsername());
            request.setUsertoken(user.getUsertoken());
            request.build();
            source = RetrofitClient.getService(AccountApi.class).checkToken(request)
                    .flatMap(new LoginAfterBindMapper(this, user, true));
        } else {
            source = AccountService.getInstance().registerVirtual(true);
        }
        // Each path feeds LoginRespMapper, which passes a successful response on and replaces a
        // failed one with a guest registration, before LoginObserver stores the result.
        source.flatMap(new LoginRespMapper(this, true)).subscribe(new LoginObserver(this, callback));
    }

    /**
     * Drops the signed-in user; the next initUserInfo registers a guest again.
     */
    public void logout() {
        // Resets the stored type to NONE and empties the live user, so observers see no user.
        AppUtils2.saveLoginType(LoginType.NONE);
        userLiveData.setValue(null);
    }

    /**
     * Whether a login must be bound to the current user rather than start a new account: the same
     * rule as the phone, WeChat and QQ logins (an unbound user holding VIP).
     */
    public boolean isLoggedIn() {
        return needBindOpenIdOrNeedShowMainRecommendVcardDialog();
    }
}
