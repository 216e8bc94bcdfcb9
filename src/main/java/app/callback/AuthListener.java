/*
 * Callback contract reporting an authentication result: success with a config key and id, failure,
 * or cancellation.
 */
package app.callback;

public interface AuthListener {
    void onAuthSuccess(String configKey, String configId);

    void onAuthFailed();

    void onCancel();
}
