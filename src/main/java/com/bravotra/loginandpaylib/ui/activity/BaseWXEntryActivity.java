/*
 * Activity that WeChat's SDK returns to. It hands its intent to the shared WxLoginHelper's api,
 * which calls back onReq or onResp. Sign-in and payment use the LoginManager and PayManager
 * singletons, whose listeners, dialogs and order data were set before WeChat was opened. Each
 * callback path ends by calling finish.
 */
package com.bravotra.loginandpaylib.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.request.WechatLoginRequestBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.login.LoginManager;
import app.login.PayManager;
import app.login2.WxLoginHelper;
import app.login2.WxLoginResultSubscriber;
import app.network.RetrofitClient;
import app.network.api.AccountApi;
import app.util.AppUtils2;

/**
 * Receives WeChat's answers: a sign-in code is exchanged for the account (loginappwechat); a pay
 * result goes to the login library's PayManager, which trusts only the server's order state.
 */
public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxLoginHelper helper = LoginManager.getInstance().wechatApi;
        // Without a WeChat helper nothing can decode the intent, so the activity closes at once.
        if (helper == null) {
            finish();
            return;
        }
        helper.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when this instance is reused for a new answer.
        setIntent(intent);
        WxLoginHelper helper = LoginManager.getInstance().wechatApi;
        if (helper != null) {
            helper.api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            onAuthResp(resp);
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayManager payManager = PayManager.getInstance();
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // On success the loading dialog stays up and queryPayResult takes over; nothing is
                // reported to the listener here.
                payManager.queryPayResult();
            } else {
                payManager.loadingDialog.dismissIfShowing();
                // Any code other than user cancel, such as a general error, counts as a failed
                // payment and is reported as finished with false.
                boolean cancelled = resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL;
                AppUtils2.showToast(cancelled ? R.string.loginlib_pay_cancel : R.string.loginlib_pay_failed);
                if (payManager.payListener != null) {
                    if (cancelled) {
                        payManager.payListener.onPayCancelled(payManager.payChannel, payManager.orderNo);
                    } else {
                        payManager.payListener.onPayFinished(payManager.payChannel, payManager.orderNo, false);
                    }
                }
            }
        }
        // Runs for every response type, including types that neither branch handles.
        finish();
    }

    private void onAuthResp(BaseResp resp) {
        WxLoginHelper helper = LoginManager.getInstance().wechatApi;
        // The timer is cancelled first, because an answer has arrived whatever its result.
        if (helper.timer != null) {
            helper.timer.cancel();
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WechatLoginRequestBean bean = new WechatLoginRequestBean();
            // The cast to SendAuth.Resp happens only on this path, which onResp entered after
            // checking for COMMAND_SENDAUTH.
            bean.setCode(((SendAuth.Resp) resp).code);
            bean.build();
            RetrofitClient.getService(AccountApi.class).loginWechat(bean)
                    .subscribe(new WxLoginResultSubscriber(helper));
        } else {
            // Failure paths close the loading dialog here, because no network call follows.
            helper.loadingDialog.dismissIfShowing();
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                helper.listener.onCancel();
            } else {
                helper.listener.onAuthFailed();
            }
        }
    }
}
