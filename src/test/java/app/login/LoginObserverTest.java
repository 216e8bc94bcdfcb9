/*
 * Robolectric test that feeds LoginObserver one login response per account type, then checks the
 * resulting login type, the published username and the callback counts.
 */
package app.login;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bravotra.loginandpaylib.entity.UserLiveData;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.callback.ResultCallback;
import app.pay.config.LoginType;
import app.util.AppUtils2;

/** accounttype 1 → PHONE, 3 → WX, 4 → QQ, anything else → NONE; the user is published. */
@RunWith(RobolectricTestRunner.class)
public class LoginObserverTest {
    /**
     * Success and failure counts, summed over every loginAs call in a test.
     */
    private final int[] results = new int[2];

    private LoginType loginAs(int accounttype) {
        LoginManager manager = LoginManager.getInstance();
        LoginResp resp = new LoginResp();
        // With code 10000 the observer is expected to report success, and the test asserts that
        // there are no failures.
        resp.code = 10000;
        resp.userinfo = new UserInfo();
        // A distinct username per call shows that userLiveData holds the latest login and not an
        // earlier one.
        resp.userinfo.username = "user" + accounttype;
        resp.userinfo.accounttype = accounttype;
        new LoginObserver(manager, new ResultCallback() {
            @Override
            public void success() {
                results[0]++;
            }

            @Override
            public void failed() {
                results[1]++;
            }
        }).onNext(resp);
        // The published user is read right after onNext, so publication must happen synchronously.
        assertEquals("user" + accounttype, manager.userLiveData.getValue().getUsername());
        return manager.getLoginType();
    }

    @Test
    public void mapsAccountTypeToLoginType() {
        // The static prefs and the userLiveData of the singleton are set before any login, since
        // loginAs reads userLiveData.
        AppUtils2.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("loginLib", Context.MODE_PRIVATE);
        LoginManager.getInstance().userLiveData = UserLiveData.getInstance();
        assertEquals(LoginType.PHONE, loginAs(1));
        assertEquals(LoginType.WX, loginAs(3));
        assertEquals(LoginType.QQ, loginAs(4));
        // The values 0 and 2 lie on both sides of the mapped types, and both fall to NONE.
        assertEquals(LoginType.NONE, loginAs(0));
        assertEquals(LoginType.NONE, loginAs(2));
        // Five logins, all reported as success.
        assertEquals(5, results[0]);
        assertEquals(0, results[1]);
    }
}
