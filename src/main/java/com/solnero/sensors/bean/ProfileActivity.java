/*
 * Holds device and app profile values in an array that runs parallel to KEYS, and turns them into
 * a JSON object keyed by those names.
 */
package com.solnero.sensors.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity {
    public static final String[] KEYS = {"hd_os", "hd_os_version", "hd_brand", "hd_model", "hd_carrier", "hd_app_store",
            "hd_platform", "hd_app_id", "hd_app_version", "hd_mac", "hd_imei", "android_id", "oaid"};
    public String[] values = new String[KEYS.length];

    public void setNullValue() {
        values = new String[KEYS.length];
    }

    public void setAttribute(String... values) {
        // Clones the array so later changes by the caller don't reach values. Entries pair with
        // KEYS by position, and toJson needs at least KEYS.length entries.
        this.values = values.clone();
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        for (int i = 0; i < KEYS.length; i++) {
            // Null is written as "", so every key is always present in the JSON.
            json.put(KEYS[i], values[i] == null ? "" : values[i]);
        }
        return json;
    }
}
