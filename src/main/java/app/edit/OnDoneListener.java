/*
 * Single-method callback that reports whether a finished operation succeeded or failed.
 */
package app.edit;

public interface OnDoneListener {
    void onResult(boolean success);
}
