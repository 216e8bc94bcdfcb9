/*
 * Builds PhoneLoginActivity through Robolectric and checks the phone input rule. The send-code
 * button enables only once the phone field holds 11 digits, and the login button stays disabled
 * while no code has been entered.
 */
package com.bravotra.loginandpaylib.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.login.LoginManager;
import app.pay.config.LoginUiConfig;

/** PhoneInputWatcher: sending the SMS code needs an 11-digit phone (no image code asked yet). */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    @Test
    public void elevenDigitPhoneEnablesSendCode() {
        // A fresh config is installed before the activity is built, so setup finds a login state
        // to read.
        LoginManager.getInstance().loginState = new LoginUiConfig();
        PhoneLoginActivity activity = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        assertFalse(activity.loginBinding.sendCodeButton.isEnabled());
        // Ten digits keep the button disabled; the eleven on the next set enable it.
        activity.loginBinding.phoneEdit.setText("1381234567");
        assertFalse(activity.loginBinding.sendCodeButton.isEnabled());
        activity.loginBinding.phoneEdit.setText("13812345678");
        assertTrue(activity.loginBinding.sendCodeButton.isEnabled());
        assertFalse(activity.loginBinding.loginButton.isEnabled());
    }
}
