/*
 * Observer for a string result: it stores the string under oaid_pem and then runs
 * OaidHelper.initOaid, which reads that key back for InitCert.
 */
package app.oaid;

import android.app.Application;
import android.util.Log;

import app.network.observer.BaseObserver;
import app.util.AppUtils2;

public class OaidObserver extends BaseObserver {
    public final Application application;

    public OaidObserver(Application application) {
        this.application = application;
    }

    @Override
    public void onFailure(Throwable e) {
        e.printStackTrace();
        //请求失败时，仍去初始化安全sdk
        OaidHelper.initOaid(application);
    }

    @Override
    public void onSuccess(Object o) {
        // Each emitted item must be a String, or this cast throws.
        String pemStr = (String) o;
        Log.e("TAG", Thread.currentThread().getName());
        // apply writes to disk later but updates the in-memory preferences at once, so initOaid on
        // the next line already reads the new value.
        AppUtils2.prefs.edit().putString("oaid_pem", pemStr).apply();
        OaidHelper.initOaid(application);
    }
}
