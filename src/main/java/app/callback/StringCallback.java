/*
 * Single-string result callback; OaidHelper keeps one in its static oaidCallback field.
 */
package app.callback;

public interface StringCallback {
    void onStringResult(String defaultOaid);
}
