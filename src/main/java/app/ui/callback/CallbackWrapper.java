/*
 * Holds one Callback in a public field that the rx consumers read each time they fire.
 */
package app.ui.callback;

public class CallbackWrapper<T> {

    public Callback callback;

    public CallbackWrapper(Callback callback) {
        this.callback = callback;
    }


}
