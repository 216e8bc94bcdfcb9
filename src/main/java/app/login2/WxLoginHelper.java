/*
 * Starts WeChat authorization. The constructor creates and registers the IWXAPI. login checks that
 * the client is installed, shows a dialog on the top activity and stores the listener that the Wx
 * subscribers later call. It then sends a SendAuth request on a background thread and arms a 10 s
 * failure timer.
 */
package app.login2;

import android.app.Application;
import android.os.CountDownTimer;

import com.bravotra.loginandpaylib.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.callback.AuthListener;
import app.dialog2.LoadingDialog;
import app.activity.ActivityStack;
import app.util.AppUtils2;

/**
 * 微信授权
 */
public class WxLoginHelper {
    public final IWXAPI api;
    public CountDownTimer timer;
    public AuthListener listener;//授权回调接口
    public LoadingDialog loadingDialog;
    public Application application;

    public WxLoginHelper(Application application, String appId) {
        // The true argument is createWXAPI's signature-check flag.
        api = WXAPIFactory.createWXAPI(application, appId, true);
        api.registerApp(appId);
        this.application = application;
    }

    /**
     * 授权
     */
    public void login(AuthListener authListener) {
        boolean isWxInstal = AppUtils2.isPackageInstalled(application, "com.tencent.mm");
        if (!isWxInstal) {
            AppUtils2.showToast(R.string.loginlib_wx_uninstalled_hint);
            return;
        }
        // The Wx subscribers dereference loadingDialog and listener without null checks, so both
        // must be set here first.
        this.loadingDialog = new LoadingDialog(ActivityStack.getInstance().getTopActivity(), null);
        loadingDialog.show();
        this.listener = authListener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                api.sendReq(req);
            }
        }).start();
        if (timer != null) {
            timer.cancel();
        }
        // onTick does nothing; unless the timer is cancelled first, onFinish runs 10000 ms after
        // login, dismisses the dialog and calls onAuthFailed.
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
    }
}
