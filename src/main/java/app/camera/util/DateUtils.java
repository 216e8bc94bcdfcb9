/*
 * Static helpers that convert dp to pixels, format second-based timestamps as text and throttle
 * repeated clicks and touches through two shared timestamps.
 */
package app.camera.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5, so 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 上次点击时间
    public static long lastClickTime = 0;

    /**
     * 判断是否允许再次点击
     */
    public static boolean isClickAllowed() {
        long time = System.currentTimeMillis();
        // 超过点击间隔时间，清除上次点击时间
        boolean isClickAllowed = time - lastClickTime >= 600;
        // A click's time is stored only when it is accepted, so the 600 ms window runs from the
        // last accepted click. Clicks at 1000, 1400 and 1650 ms return true, false, true.
        if (isClickAllowed) {
            lastClickTime = 0;
        }
        if (lastClickTime == 0) {
            lastClickTime = time;
        }
        return isClickAllowed;
    }

    /**
     * 触摸频率
     */
    public static long lastTouchTime = 0;

    /**
     * 判断是否允许再次触摸
     */
    public static boolean isTouchAllowed() {
        long time = System.currentTimeMillis();
        // 记录本次触摸时间
        boolean isClickAllowed = time - lastTouchTime >= 300;
        // Unlike isClickAllowed, every call stores its time. Touches 200 ms apart are therefore
        // refused for as long as the burst lasts.
        lastTouchTime = time;
        return isClickAllowed;
    }

    public static boolean canClickAgain() {
        return isClickAllowed();
    }

    public static String formatTimestamp(String timestamp, String format){

        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }

        if (format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        // The input is read as seconds, and appending "000" makes it milliseconds, so "10" becomes
        // 10000 ms. Text that is not digits makes Long.valueOf throw NumberFormatException.
        Date resultdate = new Date(Long.valueOf(timestamp+"000"));
        String time = sdf.format(resultdate);
        return time;
    }
}
