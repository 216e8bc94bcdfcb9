/*
 * Static logger that passes any value to Log.println as text.
 */
package app.nav;

import android.util.Log;

/**
 * Logs a value at an android.util.Log priority (2 = VERBOSE ... 7 = ASSERT); a null tag uses the class name.
 */
public class LogUtils {
    public static void log(int priority, String tag, Object msg) {
        // String.valueOf turns a null message into "null" instead of throwing.
        Log.println(priority, tag == null ? "LogUtils" : tag, String.valueOf(msg));
    }
}
