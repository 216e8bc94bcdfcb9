/*
 * Last step of a confirmed Alipay payment: it handles the account reply requested by
 * queryPayResult, closes PayManager's dialog, and reports the outcome through PayManager's
 * listener with the shared channel and order number.
 */
package app.login;

import com.bravotra.loginandpaylib.R;
import com.bravotra.loginandpaylib.entity.response.LoginResp;

import app.util.AppUtils2;
import app.network.observer.BaseObserver;

public class RefreshUserInfoCallback extends BaseObserver {
    public final PayManager payManager;

    public RefreshUserInfoCallback(PayManager payManager) {
        this.payManager = payManager;
    }

    @Override
    public void onFailure(Throwable e) {
        payManager.loadingDialog.dismissIfShowing();
        AppUtils2.showToast( R.string.loginlib_pay_refresh_info_failed);
        if(payManager.payListener != null) {
            payManager.payListener.onPayFinished(payManager.payChannel, payManager.orderNo, false);
        }
    }

    @Override
    public void onSuccess(Object o) {
        LoginResp result = (LoginResp) o;
        payManager.loadingDialog.dismissIfShowing();
        // On success the listener is notified before userLiveData is updated. LiveData.setValue
        // must run on the main thread, so this callback has to be delivered there.
        if (result.isSuccess()) {
            // 支付完成
            if(payManager.payListener != null) {
                payManager.payListener.onPayFinished(payManager.payChannel, payManager.orderNo, true);
            }
            // 刷新用户信息
            LoginManager.getInstance().userLiveData.setValue(result.getUserinfo());
        } else {
            AppUtils2.showToast(  R.string.loginlib_pay_refresh_info_failed);
            if(payManager.payListener != null) {
                payManager.payListener.onPayFinished(payManager.payChannel, payManager.orderNo, false);
            }
        }
    }
}
