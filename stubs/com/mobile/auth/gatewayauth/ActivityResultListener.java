// Stand-in for the carrier one-key login SDK's activity-result callback of the auth page.
package com.mobile.auth.gatewayauth;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
