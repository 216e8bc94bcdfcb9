/*
 * Starts the account login flow and reports its outcome to analytics. The enum's single constant
 * hands a listener to UserManager. A failed result logs a failed click and stops. A successful one
 * logs a click labelled with the login method, calls setOrtherLogin(true) and sends a login event
 * with the user's uid and username. Login errors are passed on to CallbackUtils.
 */
package app.camera.util;

import android.content.Context;
import android.util.Log;

import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.solnero.sensors.SensorsTrackerFactory;
import com.solnero.sensors.bean.HdContextProperties;
import com.solnero.sensors.bean.HdLoginResult;
import com.solnero.sensors.bean.HdLoginType;
import com.solnero.sensors.bean.SensorsUserProfile;

import app.callback.CallbackUtils;
import app.callback.LoginListener;
import app.pay.config.LoginType;

public enum LoginHelper {
    INSTANCE;

    public void login(Context context) {
        // 对外提供登录能力
        UserManager.INSTANCE.startLogin(context, new LoginListener() {
            @Override
            public void onLoginResult(LoginType type, Boolean isSuccess) {
                // isSuccess is a Boolean, so a null value throws NullPointerException on unboxing
                // here.
                if (!isSuccess) {
                    SensorsTrackerWrapper.trackHdEventClick("登录", "登录页",
                            "Fail", "登录模块",
                            "点击登录");
                    return;
                }

                Log.e("Ember", "登录成功=");
                // Types other than WX and PHONE, including null, keep the one-key label.
                String loginType = "一键登录";
                if (type == LoginType.ONE_KEY) {
                    loginType = "一键登录";
                } else if (type == LoginType.WX) {
                    loginType = "微信登录";
                } else if (type == LoginType.PHONE) {
                    loginType = "验证码登录";
                }

                SensorsTrackerWrapper.trackHdEventClick("登录", "登录页",
                        "Success", "登录模块",
                        loginType);

                UserManager.INSTANCE.setOrtherLogin(true);
                // The login event; it also looks up the user's area for the user profile.
                SensorsUserProfile user = new SensorsUserProfile();
                user.uid = UserManager.INSTANCE.mUser().getUid();
                // Errors from the tracker are caught and printed, so they do not escape the
                // callback after the login itself has succeeded.
                try {
                    SensorsTrackerFactory.getSensorsTracker().trackLogin(user, HdLoginType.Others,
                            UserManager.INSTANCE.mUser().getUsername(), loginType, HdLoginResult.Success, new HdContextProperties());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoginError(LoginType type) {
                // Passes this listener object, not the outer context, along with the login type
                // that failed.
                CallbackUtils.notifyLogin(this, type);
            }
        });
    }

}
