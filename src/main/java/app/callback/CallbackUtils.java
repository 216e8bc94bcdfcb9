/*
 * Final holder for a static notifyLogin helper that takes a LoginListener and a LoginType.
 */
package app.callback;

import app.pay.config.LoginType;

public final class CallbackUtils {
    public static void notifyLogin(LoginListener listener, LoginType type) {
    }
}
