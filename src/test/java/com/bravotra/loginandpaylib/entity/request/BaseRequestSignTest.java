/*
 * Checks the login library's request signing. A SignoutRequestBean built after LoginManager holds
 * a config with a device id and product info gets deviceid set to the MD5 of the raw device id.
 * Its datasign must equal RequestSignTest.recipe computed over its non-empty fields.
 */
package com.bravotra.loginandpaylib.entity.request;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.garsalix.capture.new_model.http.lp.RequestSignTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.login.LoginManager;
import app.pay.config.LoginUiConfig;
import app.util.AppUtils2;

/** The login library signs every non-empty field, with deviceid = md5(device id). */
@RunWith(RobolectricTestRunner.class)
public class BaseRequestSignTest {
    @Test
    public void buildSignsNonEmptyFieldsWithHashedDevice() throws Exception {
        AppUtils2.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("loginLib", Context.MODE_PRIVATE);
        LoginUiConfig config = new LoginUiConfig();
        config.androidId = "dev-1";
        config.productInfo = "prod";
        // build reads the device id and product info from this config, so the config must be
        // installed before the bean is built.
        LoginManager.getInstance().loginState = config;
        SignoutRequestBean bean = new SignoutRequestBean();
        bean.setAccount("u100");
        bean.setUsertoken("tok");
        bean.build();

        Map<String, Object> m = new HashMap<>();
        m.put("account", "u100");
        m.put("usertoken", "tok");
        // Signed with the hashed device id, not the raw one, matching the deviceid field checked
        // below.
        m.put("deviceid", AppUtils2.md5("dev-1"));
        m.put("productinfo", "prod");
        // Taken from the bean itself, because build stamps the timestamp when it runs and the test
        // cannot predict it.
        m.put("timestamp", bean.timestamp);
        assertEquals(AppUtils2.md5("dev-1"), bean.deviceid);
        assertEquals(RequestSignTest.recipe(m), bean.datasign);
    }
}
