/*
 * Handles the OCPC activation callback by reporting this device to the channel endpoint. It
 * gathers the Android id from LoginManager, the package name and version from the held
 * Application, the device model and the current OaidHelper.oaid. It posts them through ChannelApi
 * and passes a successful ChannelResponse to OaidHelper.channelCallback.
 */
package app.oaid;

import android.content.Context;
import android.os.Build;

import com.bravotra.loginandpaylib.entity.request.ChannelRequestBean;
import com.bravotra.loginandpaylib.entity.response.ChannelResponse;
import com.solnero.sensors.inter.OCPCCallBack;

import app.login.LoginManager;
import app.network.RetrofitClient;
import app.network.api.ChannelApi;
import app.network.observer.BaseObserver;
import app.network.service.AccountService;
import app.util.AppUtils2;

public class OcpcCallback implements OCPCCallBack {
    public final AppContextHolder appContext;

    public OcpcCallback(AppContextHolder appContext) {
        this.appContext = appContext;
    }

    /**
     * OCPC 激活回调时，向渠道接口上报设备信息
     */
    @Override
    public void ocpcActivityCallBack(String s) {
        AccountService registry = AccountService.getInstance();
        Context context = appContext.application;
        ChannelRequestBean channelRequestBean = new ChannelRequestBean();
        channelRequestBean.setAndroid_id(LoginManager.getInstance().loginState.androidId);
        channelRequestBean.setHd_app_id(context.getPackageName());
        channelRequestBean.setHd_app_platform(2);
        channelRequestBean.setModel(Build.MODEL);
        // Sends whatever oaid OaidHelper holds when the callback fires.
        channelRequestBean.setOaid(OaidHelper.oaid);
        channelRequestBean.setVersion(AppUtils2.getVersionName(context));
        // The debug flag on LoginManager's login state picks testUtmSourceUrl over utmSourceUrl;
        // the chosen value is passed as @Url, so it stands in place of a fixed endpoint path.
        RetrofitClient.getService(ChannelApi.class).postChannel(LoginManager.getInstance().loginState.isDebug ?
                OaidHelper.deviceConfig.testUtmSourceUrl :
                OaidHelper.deviceConfig.utmSourceUrl, channelRequestBean)

                .subscribe(new BaseObserver() {
                    @Override
                    public void onFailure(Throwable e) {
                        // Errors reach here after BaseObserver has shown any NetworkException
                        // toast; the report is not retried.
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        ChannelResponse channelResponse = (ChannelResponse) o;
                        // OaidHelper.channelCallback must be set before a response arrives, since
                        // it is called without a null check.
                        OaidHelper.channelCallback.onChannelResult(channelResponse);
                    }
                });
    }
}
