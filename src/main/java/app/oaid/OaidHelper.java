/*
 * Initializes the device-identifier SDK through MdidSdkHelper and holds shared OAID state: the
 * current oaid, the channel and OAID callbacks, and the server URL set. initOaid builds an
 * IdentifierHelper around the Application and, if the certificate is not yet set up, loads the one
 * saved under oaid_pem in AppUtils2.prefs. It then sets a global timeout of 5000 and starts the
 * SDK with the helper as listener. The returned code decides whether onSupport is called at once
 * with a fresh IdSupplierImpl.
 */
package app.oaid;

import android.app.Application;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import app.callback.ChannelCallback;
import app.callback.StringCallback;
import app.pay.config.ServerUrls;
import app.util.AppUtils2;

public class OaidHelper {
    public static String oaid = "";
    public static ChannelCallback channelCallback;
    public static StringCallback oaidCallback;

    /**
     * URL set read by OcpcCallback, which picks the test or production channel URL from it by the
     * debug flag.
     */
    public static ServerUrls deviceConfig = new ServerUrls();
    public static void initOaid(Application application) {
        // Stays 0 if InitSdk throws, so that case ends in the unknown-code branch below.
        int errCode = 0;
        IdentifierHelper idSupplier = new IdentifierHelper(new AppContextHolder(application),
                "msaoaidsec");

        IdSupplierImpl idSups = new IdSupplierImpl();
        IdentifierHelper.startTimeNanos = System.nanoTime();

        // Certificate setup runs only while certInit is false; InitCert's result is stored back,
        // so a thrown Error leaves it false and the warning is logged.
        if (!idSupplier.certInit) {
            try {
                IdentifierHelper.startTimeNanos = System.nanoTime();
                idSupplier.certInit =
                        MdidSdkHelper.InitCert(application, AppUtils2.prefs.getString("oaid_pem", ""));
            } catch (Error e) {
                e.printStackTrace();
            }

            if (!idSupplier.certInit) {
                Log.w("DemoHelper", "getDeviceIds: cert init failed");
            }
        }
        try {
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error e) {
            e.printStackTrace();
        }
        try {
            errCode =MdidSdkHelper.InitSdk(application, idSupplier.sdkLogOn, true, true, true, idSupplier);

        } catch (Error e) {
            e.printStackTrace();
        } finally {
            // Logs the end minus the start timestamp in nanoseconds; the start is stamped in this
            // method, and the end is whatever IdentifierHelper holds at this point.
            Log.d("DemoHelper", "Time Consume:" + (IdentifierHelper.endTimeNanos - IdentifierHelper.startTimeNanos));
        }
        // Five codes are treated as failures and call onSupport at once with the fresh
        // IdSupplierImpl, so the helper's onSupport still runs; the codes logged as async and sync
        // results only log here.
        if (errCode == 1008616) {
            Log.w("DemoHelper", "cert not init or check not pass");
            idSupplier.onSupport(idSups);
        } else if (errCode == 1008612) {
            Log.w("DemoHelper", "device not supported");
            idSupplier.onSupport(idSups);
        } else if (errCode == 1008613) {
            Log.w("DemoHelper", "failed to load config file");
            idSupplier.onSupport(idSups);
        } else if (errCode == 1008611) {
            Log.w("DemoHelper", "manufacturer not supported");
            idSupplier.onSupport(idSups);
        } else if (errCode == 1008615) {
            Log.w("DemoHelper", "sdk call error");
            idSupplier.onSupport(idSups);
        } else if (errCode == 1008614) {
            Log.i("DemoHelper", "result delay (async)");
        } else if (errCode == 1008610) {
            Log.i("DemoHelper", "result ok (sync)");
        } else {
            Log.w("DemoHelper", "getDeviceIds: unknown code: " + errCode);
        }
    }
}
