// Stand-in for the carrier one-key login SDK's auth page activity (never opened by the stand-in helper).
package com.mobile.auth.gatewayauth;

import android.app.Activity;

/**
 * Empty in this stub; the SDK's activity hosts its auth page.
 */
public class LoginAuthActivity extends Activity {
}
