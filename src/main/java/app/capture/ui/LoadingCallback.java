/*
 * A single-method interface, so a lambda can implement it.
 */
package app.capture.ui;

/** The profile's touch lock: false blocks touches while user info loads, true frees them. */
public interface LoadingCallback {
    void setLoading(boolean touchable);
}
