/*
 * Payload-free outcome callback with one method for success and one for failure.
 */
package app.callback;

public interface ResultCallback {
    void success();

    void failed();

}
