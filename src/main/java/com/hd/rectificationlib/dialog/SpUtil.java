/*
 * Stores the policy-accepted flag in a private preferences file. Every SpUtil returned by get
 * reads and writes that same file, so separate instances always agree.
 */
package com.hd.rectificationlib.dialog;

import android.content.Context;
import android.content.SharedPreferences;

// Keeps whether the user accepted the privacy policy.
public class SpUtil {
    private static final String KEY_AGREED = "policy_agreed";
    private final SharedPreferences sp;

    private SpUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("rectification_policy", Context.MODE_PRIVATE);
    }

    public static SpUtil get(Context context) {
        return new SpUtil(context);
    }

    public boolean isAgreed() {
        return sp.getBoolean(KEY_AGREED, false);
    }

    public void setAgreed(boolean agreed) {
        // apply saves in the background, but isAgreed sees the new value at once.
        sp.edit().putBoolean(KEY_AGREED, agreed).apply();
    }
}
