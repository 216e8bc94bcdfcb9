/*
 * Single no-argument callback that the rx consumers run on each emission.
 */
package app.ui.callback;

public interface Callback {

    /**
     * 回调事件执行
     */
    void call();
}
