/*
 * Stores the server-minus-local clock offset in seconds for LoginManager.getServerTime; e.g.
 * server 1000 and local 990 store 10. A failed request only logs, leaving the previous offset.
 */
package app.login;

import android.util.Log;

import com.bravotra.loginandpaylib.entity.response.TimeStamp;

import app.util.AppUtils2;
import app.network.observer.BaseObserver;

public class TimeSyncCallback extends BaseObserver {
    public TimeSyncCallback(LoginManager loginManager) {
    }

    @Override
    public void onFailure(Throwable throwable) {
        Log.e("LoginEntry", "获取服务器时间戳失败");
    }

    @Override
    public void onSuccess(Object o) {
        TimeStamp resp = (TimeStamp) o;
        long diff = resp.getUtctime() - (System.currentTimeMillis() / 1000);
        AppUtils2.prefs.edit().putLong("loginLib_different_time", diff).apply();
    }
}
