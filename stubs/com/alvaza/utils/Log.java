// Stand-in for the bundled editing SDK's Log: forwards to android.util.Log.
package com.alvaza.utils;

public class Log {
    public static void d(String tag, String msg) { android.util.Log.d(tag, msg); }
    public static void i(String tag, String msg) { android.util.Log.i(tag, msg); }
    public static void e(String tag, String msg) { android.util.Log.e(tag, msg); }
}
