/*
 * One static shared by every caller; it is 0 until a tap is recorded.
 */
package app.capture.core.ui.click;

/**
 * Time of the last tap a throttled click callback saw (System.currentTimeMillis()).
 */
public class ClickThrottle {

    public static long lastClickTime;
}
