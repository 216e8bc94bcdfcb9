package app.feature.account.listener;

/**
 * Listener type of the login library's result adapter; it declares no callbacks.
 */
public interface LoginResultListener {
}
