// Stand-in for the QQ SDK's JSON helper.
package com.tencent.open.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {
    public static JSONObject parseJson(String s) throws JSONException {
        return new JSONObject(s);
    }
}
