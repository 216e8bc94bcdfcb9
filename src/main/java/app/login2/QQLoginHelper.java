/*
 * Drives QQ login from start to finish. login2 checks that the client is installed, shows a
 * dialog, arms a 10 s failure timer and starts the SDK login through QQAuth with qqListener as the
 * callback. handleActivityResult takes the returned activity result, parses its Intent extras and
 * calls a listener, normally qqListener. qqListener stores the open id and token on the Tencent
 * instance and fetches the profile; loginWithQQ then sends the profile to the server, and
 * QQLoginResultSubscriber continues the chain. The timer, dialog and AuthListener are shared
 * fields that every step reads.
 */
package app.login2;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.request.QQLoginRequestBean;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;
import com.tencent.connect.common.UIListenerManager;
import com.tencent.open.log.SLog;
import com.tencent.open.utils.ApkExternalInfoTool;
import com.tencent.open.utils.ApkPathUtils;
import com.tencent.open.utils.Util;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.callback.AuthListener;
import app.dialog2.LoadingDialog;
import app.network.RetrofitClient;
import app.network.api.AccountApi;
import app.util.AppUtils2;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 授权
 */
public class QQLoginHelper {
    /**
     * Failure timeout for the current attempt. Each qqListener callback cancels it, and login2
     * cancels any earlier timer before creating a new one.
     */
    public CountDownTimer timer;
    public AuthListener listener;//授权回调接口
    /**
     * Created on the given activity by each login2 call and reused by loginWithQQ and the QQ
     * subscribers, which show and dismiss it.
     */
    public LoadingDialog loadingDialog;
    public final Application application;
    public Tencent tencent;

    public QQLoginHelper(Application application, String appid) {
        this.application = application;
        // Any exception from creating the instance or setting the permission flag is printed and
        // swallowed; tencent then stays null and login2 returns early.
        try {
            tencent = Tencent.createInstance(appid, application);
            Tencent.setIsPermissionGranted(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * qq调起授权
     */
    public void login2(Activity activity, AuthListener authListener) {
        // Neither early return calls the AuthListener: a missing client only shows a toast, and a
        // null tencent returns silently.
        boolean isQQInstal = AppUtils2.isPackageInstalled(application, "com.tencent.mobileqq");
        if (!isQQInstal) {
            AppUtils2.showToast(R.string.loginlib_QQ_uninstalled_hint);
            return;
        }
        if (tencent == null) {
            return;
        }
        // The dialog and listener must be set before the SDK call, because the timer and
        // qqListener dereference both without null checks.
        this.loadingDialog = new LoadingDialog(activity, null);
        this.listener = authListener;
        loadingDialog.show();
        if (timer != null) {
            timer.cancel();
        }
        // onTick does nothing; 10000 ms after start, onFinish dismisses the dialog and reports
        // failure, so an attempt that gets no SDK callback within 10 s fails.
        timer = new CountDownTimer(10000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                loadingDialog.dismissIfShowing();
                listener.onAuthFailed();
            }
        }.start();
        SLog.i("openSDK_LOG.Tencent", "login() with activity, scope is all");
        Tencent.logApiCall("login_scope", "scope", "all");
        QQAuth qqAuth = tencent.qqAuth;
        SLog.i("openSDK_LOG.QQAuth", "login()");
        SLog.i("openSDK_LOG.QQAuth", "-->login activity: " + activity);
        // Reads a channel id stored in the installed APK. A non-empty id switches BaseApi's static
        // fields to OEM mode and records the id as both register and install channel before login
        // with scope all.
        try {
            String apkPath = ApkPathUtils.getApkPath(activity);
            if (apkPath != null) {
                String channelId = ApkExternalInfoTool.readChannelId(new File(apkPath));
                if (!TextUtils.isEmpty(channelId)) {
                    SLog.w("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
                    SLog.i("openSDK_LOG.QQAuth", "loginWithOEM");
                    BaseApi.isOEM = true;
                    String installChannel = channelId.equals("") ? "null" : channelId;
                    BaseApi.registerChannel = channelId.equals("") ? "null" : channelId;
                    BaseApi.installChannel = installChannel;
                    BaseApi.businessId = "null";
                    // Both doLogin calls pass the same arguments with qqListener as the callback;
                    // only the BaseApi fields set beforehand differ.
                    qqAuth.authAgent.doLogin(activity, "all", qqListener, false, null, false, null);
                    return;
                }
            }
        } catch (Throwable e) {
            SLog.e("openSDK_LOG.QQAuth", "-->login get channel id exception.", e);
        }
        SLog.d("openSDK_LOG.QQAuth", "-->login channelId is null ");
        BaseApi.isOEM = false;
        qqAuth.authAgent.doLogin(activity, "all", qqListener, false, null, false, null);
    }


    /**
     * Receives the login outcome through handleActivityResult. Every callback assumes login2 has
     * already set loadingDialog, listener and timer.
     */
    public final IUiListener qqListener = new DefaultUiListener() {
        @Override
        public void onError(UiError uiError) {
            // An error ends the attempt, so the dialog and timer are cleared first and the timeout
            // cannot report a second failure.
            loadingDialog.dismissIfShowing();
            if (timer != null) {
                timer.cancel();
            }
            listener.onAuthFailed();
        }

        @Override
        public void onComplete(Object response) {
            loadingDialog.dismissIfShowing();
            if (timer != null) {
                timer.cancel();
            }
            // getString throws JSONException when openid, access_token or expires_in is missing,
            // which leads to the catch below. The open id and token are stored on tencent before
            // its qqToken is handed to UserInfo for the profile request.
            try {
                JSONObject resp = (JSONObject) response;
                String openId = resp.getString("openid");
                tencent.setOpenId(openId);
                tencent.setAccessToken(resp.getString("access_token"), resp.getString("expires_in"));
                Tencent tencent = QQLoginHelper.this.tencent;
                // Profile callback. It leaves the dialog alone because loginWithQQ shows it again,
                // and it feeds the nickname and figureurl_qq_2 values to the server login.
                IUiListener listener = new DefaultUiListener() {
                    @Override
                    public void onError(UiError uiError) {
                        Log.d("QQHelper", "onCancel: 用户授权出错");
                        QQLoginHelper.this.listener.onAuthFailed();
                    }

                    @Override
                    public void onComplete(Object response) {
                        try {
                            JSONObject jsonObject = (JSONObject) response;
                            String nickname = jsonObject.getString("nickname");
                            String head_portrait = jsonObject.getString("figureurl_qq_2");
                            loginWithQQ(QQLoginHelper.this, openId, nickname, head_portrait);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            QQLoginHelper.this.listener.onAuthFailed();
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.d("QQHelper", "onCancel: 用户取消授权");
                        QQLoginHelper.this.listener.onCancel();
                    }
                };
                SLog.i("openSDK_LOG.Tencent", "getQQToken()");
                Tencent.logApiCall("getQQToken");
                QQToken token = tencent.qqAuth.qqToken;
                new UserInfo(token).getUserInfo(listener);

            } catch (JSONException e) {
                // The try block's local listener is out of scope in this catch, so listener here
                // is the AuthListener field.
                e.printStackTrace();
                listener.onAuthFailed();
            }
        }

        // Cancel works like onError: the dialog and timer are cleared, then the AuthListener's
        // onCancel is called.
        @Override
        public void onCancel() {
            loadingDialog.dismissIfShowing();
            if (timer != null) {
                timer.cancel();
            }
            listener.onCancel();
        }
    };



    /**
     * Sends the profile to the server. It shows the helper's dialog again because
     * qqListener.onComplete dismissed it, sends open id, nickname and avatar with showvip 1, and
     * hands the LoginResp to QQLoginResultSubscriber, which dismisses the dialog.
     */
    public static void loginWithQQ(QQLoginHelper helper, String openId, String nickname, String head_portrait) {
        helper.loadingDialog.show();
        QQLoginRequestBean bean = new QQLoginRequestBean();
        bean.setOpenid(openId);
        bean.setNickname(nickname);
        bean.setHeadportrait(head_portrait);
        bean.setShowvip(1);
        bean.build();
        RetrofitClient.getService(AccountApi.class).loginQq(bean)
                .subscribe(new QQLoginResultSubscriber(helper));
    }

    /**
     * qq授权回调
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        IUiListener listener = qqListener;
        SLog.i("openSDK_LOG.Tencent", "onActivityResultData() reqcode = " + requestCode + ", resultcode = " + resultCode + ", data = null ? " + (data == null) + ", listener = null ? " + (listener == null));
        Tencent.logApiCall("onActivityResultData", "requestCode", requestCode, "resultCode", resultCode);
        UIListenerManager listenerManager = UIListenerManager.getInstance();
        SLog.i("openSDK_LOG.UIListenerManager", "onActivityResult req=" + requestCode + " res=" + resultCode);
        IUiListener uiListener = listenerManager.getListenerWithRequestCode(requestCode);
        // When UIListenerManager holds no listener for the request code, qqListener is used
        // instead; for 11101, 11105 and 11106 that fallback is only logged.
        if (uiListener == null) {
            if (listener == null) {
                SLog.e("openSDK_LOG.UIListenerManager", "onActivityResult can't find the listener");
                return;
            }
            uiListener = listener;
            if (requestCode == 11101) {
                SLog.e("openSDK_LOG.UIListenerManager", "登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在");
            } else if (requestCode == 11105) {
                SLog.e("openSDK_LOG.UIListenerManager", "Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
            } else if (requestCode == 11106) {
                SLog.e("openSDK_LOG.UIListenerManager", "Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
            }
        }

        // -1 is Activity.RESULT_OK; any other result code is reported as onCancel at the end.
        if (resultCode == -1) {
            // A missing Intent on RESULT_OK is reported as error -6.
            if (data == null) {
                uiListener.onError(new UiError(-6, "onActivityResult intent data is null.", "onActivityResult intent data is null."));
            } else {
                String action = data.getStringExtra("key_action");
                // Login results read key_error_code, which is 0 when absent. With 0, a
                // key_response string is parsed for onComplete and a missing one yields an empty
                // JSONObject; a nonzero code becomes a UiError built from key_error_msg and
                // key_error_detail. An empty JSONObject then makes qqListener's
                // getString("openid") throw, so the attempt is reported as failed.
                if ("action_login".equals(action)) {
                    int errCode = data.getIntExtra("key_error_code", 0);
                    String respones;
                    if (errCode == 0) {
                        respones = data.getStringExtra("key_response");
                        if (respones != null) {
                            try {
                                JSONObject doResponse = Util.parseJson(respones);
                                uiListener.onComplete(doResponse);
                            } catch (JSONException e) {
                                // Unparseable response text is passed back as the error detail,
                                // with code -4.
                                uiListener.onError(new UiError(-4, "服务器返回数据格式有误!", respones));
                                SLog.e("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e);
                            }
                        } else {
                            SLog.d("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
                            uiListener.onComplete(new JSONObject());
                        }
                    } else {
                        SLog.e("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = " + errCode);
                        uiListener.onError(new UiError(errCode, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail")));
                    }
                } else if (!"action_share".equals(action) && !"action_request_avatar".equals(action) && !"action_request_dynamic_avatar".equals(action) && !"action_request_set_emotion".equals(action) && !"guildOpen".equals(action)) {
                    // The common channel reply takes its JSON from the response extra instead of
                    // key_response, and the message extra is added to it before onComplete.
                    if ("action_common_channel".equals(action)) {
                        int errCode = data.getIntExtra("key_error_code", 0);
                        String respones;
                        if (errCode == 0) {
                            respones = data.getStringExtra("response");
                            if (respones != null) {
                                try {
                                    String message = data.getStringExtra("message");
                                    JSONObject doResponse = Util.parseJson(respones);
                                    doResponse.put("message", message);
                                    uiListener.onComplete(doResponse);
                                } catch (JSONException e) {
                                    uiListener.onError(new UiError(-4, "服务器返回数据格式有误!", respones));
                                }
                            } else {
                                uiListener.onComplete(new JSONObject());
                            }
                        } else {
                            uiListener.onError(new UiError(errCode, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail")));
                        }
                    } else {
                        // Any other action, including a null one, is handled the same way as a
                        // login result.
                        int errCode = data.getIntExtra("key_error_code", 0);
                        String resultLog = data.getStringExtra("key_response");
                        if (errCode == 0) {
                            if (resultLog != null) {
                                try {
                                    uiListener.onComplete(Util.parseJson(resultLog));
                                } catch (JSONException e) {
                                    uiListener.onError(new UiError(-4, "服务器返回数据格式有误!", resultLog));
                                }
                            } else {
                                uiListener.onComplete(new JSONObject());
                            }
                        } else {
                            uiListener.onError(new UiError(errCode, data.getStringExtra("key_error_msg"), data.getStringExtra("key_error_detail")));
                        }
                    }
                } else {
                    // The result extra picks the callback: cancel, error (code -6, with detail as
                    // text) or complete; any other value, including none, calls no listener at
                    // all.
                    String respones = data.getStringExtra("result");
                    String detail = data.getStringExtra("response");
                    if ("cancel".equals(respones)) {
                        uiListener.onCancel();
                    } else if ("error".equals(respones)) {
                        uiListener.onError(new UiError(-6, "unknown error", detail + ""));
                    } else if ("complete".equals(respones)) {
                        try {
                            // Without a response extra, complete is reported as {"ret": 0};
                            // malformed text gives error -4.
                            JSONObject doResponse2 = new JSONObject(detail == null ? "{\"ret\": 0}" : detail);
                            uiListener.onComplete(doResponse2);
                        } catch (JSONException e) {
                            SLog.e("openSDK_LOG.UIListenerManager", "JSONException", e);
                            uiListener.onError(new UiError(-4, "json error", detail + ""));
                        }
                    }
                }
            }
        } else {
            uiListener.onCancel();
        }
    }
}
