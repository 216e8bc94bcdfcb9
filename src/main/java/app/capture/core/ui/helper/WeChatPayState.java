/*
 * Process-wide; volatile makes a write from one thread visible to reads on others.
 */
package app.capture.core.ui.helper;

public class WeChatPayState {
    // a WeChat pay result is still expected for the current order
    public static volatile boolean callbackPending;
}
