/*
 * Drives the one-key phone-number login through the gateway auth SDK's PhoneNumberAuthHelper and
 * holds the state its page helpers share. The caller sets context, phoneAuthHelper and uiConfig,
 * then calls startOneKeyLogin. tokenListener receives the token result and either calls login,
 * which binds or signs in through AccountApi, or falls back to PhoneLoginActivity.
 * LoginViewDelegate and ViewAttachListener fill in the buttons, checkbox, login view and animator,
 * and the static helpers are shared with those classes and the login callbacks.
 */
package app.login2;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.local.SomeData;
import com.bravotra.loginandpaylib.entity.request.BindAccelerateRequestBean;
import com.bravotra.loginandpaylib.entity.request.LoginAccelerateRequestBean;
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity;
import com.bravotra.loginandpaylib.ui.view.PressedImageView;
import com.mobile.auth.gatewayauth.ActivityResultListener;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import app.util.AppUtils2;
import app.network.RetrofitClient;
import app.network.api.AccountApi;
import app.network.service.AccountService;
import app.login.LoginManager;
import app.activity.ActivityStack;
import app.pay.config.LoginUiConfig;
import app.pay.config.LoginType;
import app.dialog2.PrivacyDialog;

import java.lang.ref.WeakReference;

public class OneKeyLoginHelper {

    private static final String TAG = "OneKeyLoginHelper";

    /**
     * Context, SDK helper and UI config are not set by the constructor; the listeners and page
     * code dereference them, so they must be assigned first.
     */
    public Context context;
    public PhoneNumberAuthHelper phoneAuthHelper;
    public LoginUiConfig uiConfig;
    /**
     * Set by ViewAttachListener each time the page view attaches, and read with get() by click
     * handlers and ProtocolCheckCallback.
     */
    public WeakReference<CheckBox> checkBox;
    public WeakReference<View> loginView;

    /**
     * Built by ViewAttachListener as a rotation shake of the agreement area; nothing in this class
     * starts it.
     */
    public ObjectAnimator animator = null;
    public PressedImageView qqButton;
    public PressedImageView wechatButton;
    public PressedImageView phoneButton;

    public final TokenResultListener tokenLogListener;
    public final TokenResultListener tokenListener;
    public final PreLoginResultListener preLoginListener;//预取号回调

    public final AuthUIControlClickListener clickListener;//一键登录页面回调
    public final ActivityResultListener activityResultListener;//授权页拉起activity回调

    public OneKeyLoginHelper() {
        AppUtils2.getLastLoginMsg();

        //认证，自定义认证回调
        tokenLogListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.e(TAG, "认证成功");
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "认证成功失败：, " + s);
            }
        };

        //取号，授权页回调
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                Log.e(TAG, "获取token成功");

                // The result's code decides the action: 600000 passes the token to login, 600001
                // only logs, and any other code, like an unparseable result, opens phone login and
                // may show the failure toast.
                TokenRet tokenRet = TokenRet.fromJson(s);
                if (tokenRet != null) {
                    if (tokenRet.getCode().equals("600000")) {
                        String token = tokenRet.getToken();
                        login(token);
                        Log.e(TAG, "CODE_SUCCESS = 600000");
                    } else if (tokenRet.getCode().equals("600001")) {
                        Log.e(TAG, "authPageSuccess ");
                    } else {
                        Log.e(TAG, "onTokenSuccess：失败");
                        openPhoneLogin(OneKeyLoginHelper.this, context);
                        showLoginFailToast(OneKeyLoginHelper.this);
                    }
                } else {
                    Log.e(TAG, "onTokenSuccess：空token");
                    openPhoneLogin(OneKeyLoginHelper.this, context);
                    showLoginFailToast(OneKeyLoginHelper.this);
                }
            }

            @Override
            public void onTokenFailed(String returnCode) {
                Log.e(TAG, "获取token失败: " + returnCode);
                // Failures are parsed the same way; 700000 just closes the page, while other codes
                // set SomeData.isShowOneKeyFail first so the toast below is shown.
                TokenRet ret = TokenRet.fromJson(returnCode);
                if (ret != null) {
                    // 700000：用户取消
                    if ("700000".equals(ret.getCode())) {
                        phoneAuthHelper.quitLoginPage();
                    } else {
                        Log.e(TAG, "onTokenFailed：非取消");
                        SomeData.isShowOneKeyFail = true;
                        openPhoneLogin(OneKeyLoginHelper.this, context);
                        showLoginFailToast(OneKeyLoginHelper.this);
                    }
                } else {
                    // An unparseable failure does not set the flag, so its toast appears only if
                    // an earlier failure left the flag set.
                    Log.e(TAG, "onTokenFailed：空token");
                    openPhoneLogin(OneKeyLoginHelper.this, context);
                    showLoginFailToast(OneKeyLoginHelper.this);
                }
            }
        };

        // 预取号结果回调
        preLoginListener = new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                Log.e(TAG, "预取号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String errorContent) {
                Log.e(TAG, "预取号失败：, " + errorContent);

            }
        };

        clickListener = new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                // Only code 700002, together with an unchecked agreement box, opens the privacy
                // dialog; any other click code is just logged.
                Log.e(TAG, "setUIClickListener s = " + code + ", s1 = " + jsonObj);
                // 点击授权页默认样式的登录按钮会触发此回调
                if ("700002".equals(code) && !checkBox.get().isChecked()) {
                    showProtocolDialog(OneKeyLoginHelper.this, PrivacyDialog.LoginType.NORMAL, true, LoginType.ONE_KEY);
                }
            }
        };

        // Activity results arriving at the authorization page go to qqApi.handleActivityResult,
        // matching openLoginAuthPage, which uses that page as the QQ login host.
        activityResultListener = (requestCode, resultCode, data) -> LoginManager.getInstance().qqApi.handleActivityResult(requestCode, resultCode, data);
    }

    // 已登录时绑定一键登录账号，否则直接一键登录
    private void login(String token) {
        // The SDK token plus the current user's usertoken go to bindAccelerate, chained through
        // LoginResponseMapper into OneKeyLoadingObserver.
        if (LoginManager.getInstance().isLoggedIn()) {
            AccountService.getInstance();
            String usertoken = LoginManager.getInstance().userLiveData.getValue().getUsertoken();
            BindAccelerateRequestBean bean = new BindAccelerateRequestBean();
            bean.setAccesstoken(token);
            bean.setUsertoken(usertoken);
            bean.build();
            RetrofitClient.getService(AccountApi.class).bindAccelerate(bean)
                    .flatMap(new LoginResponseMapper(this))
                    .subscribe(new OneKeyLoadingObserver(this));
        } else {
            // Otherwise loginAccelerate is called with the token and showvip set to 1, and
            // OneKeyLoginObserver handles the response with no mapping step.
            AccountService.getInstance();
            LoginAccelerateRequestBean bean = new LoginAccelerateRequestBean();
            bean.setAccesstoken(token);
            bean.setShowvip(1);
            bean.build();
            RetrofitClient.getService(AccountApi.class).loginAccelerate(bean)
                    .subscribe(new OneKeyLoginObserver(this));
        }
    }

    public static void showProtocolDialog(OneKeyLoginHelper helper, PrivacyDialog.LoginType type, boolean needCheck, LoginType loginType) {
        // The dialog is attached to the current top activity, and once it is confirmed,
        // ProtocolCheckCallback resumes the login named by loginType.
        new PrivacyDialog(ActivityStack.getInstance().getTopActivity(), type, needCheck, new ProtocolCheckCallback(helper, loginType)).ensureShown();
    }

    /**
     * The flag makes the toast one-shot: a failure that sets it gets one toast, then the flag is
     * cleared so later fallbacks stay silent until it is set again.
     */
    public static void showLoginFailToast(OneKeyLoginHelper helper) {
        //一键登录失败时提示一次
        if (SomeData.isShowOneKeyFail) {
            AppUtils2.showToast(R.string.loginlib_onkey_failed);
            SomeData.isShowOneKeyFail = false;
        }
    }

    // QQ登录，以打开中的授权页为宿主
    public static void openLoginAuthPage(OneKeyLoginHelper helper) {
        // Scans the stack from index 0 and takes the first LoginAuthActivity; if none is present,
        // null is passed to login2.
        Activity activity = null;
        ActivityStack stack = ActivityStack.getInstance();
        for (int i = 0; i < stack.activities.size(); i++) {
            if (stack.activities.get(i) instanceof LoginAuthActivity) {
                activity = stack.activities.get(i);
                break;
            }
        }
        LoginManager.getInstance().qqApi.login2(activity, new QqLoginCallback(helper));
    }

    public static void openPhoneLogin(OneKeyLoginHelper helper, Context context) {
        PhoneLoginActivity.launch(context);
    }

    public void startOneKeyLogin(Context context) {
        // The listener is installed before the token request so the result reaches tokenListener;
        // 5000 is the timeout argument given to getLoginToken.
        phoneAuthHelper.setAuthListener(tokenListener);
        phoneAuthHelper.getLoginToken(context, 5000);
    }
}
