/*
 * Checks that the server time of LoginManager matches device time until TimeSyncCallback saves an
 * offset, and is shifted by that offset afterwards.
 */
package app.login;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bravotra.loginandpaylib.entity.response.TimeStamp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppUtils2;

/** The login library keeps server-minus-device seconds and adds them to device time. */
@RunWith(RobolectricTestRunner.class)
public class TimeSyncCallbackTest {
    @Test
    public void serverTimeUsesSavedOffset() {
        AppUtils2.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("loginLib", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis() / 1000;
        // A delta of 2 allows for a second boundary passing between reads; with fresh prefs no
        // offset applies.
        assertEquals(now, LoginManager.getInstance().getServerTime(), 2);

        TimeStamp ts = new TimeStamp();
        ts.code = 10000;
        // A server 500 seconds behind gives an offset of -500, so getServerTime returns about now
        // - 500.
        ts.utctime = now - 500;
        new TimeSyncCallback(LoginManager.getInstance()).onNext(ts);
        assertEquals(now - 500, LoginManager.getInstance().getServerTime(), 2);
    }
}
