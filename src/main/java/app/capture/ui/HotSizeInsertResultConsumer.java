/*
 * Debug-logs each emitted value under tag "yl" and changes no state.
 */
package app.capture.ui;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Logs the row id of a stored hot size; the function argument is not kept.
 */
public class HotSizeInsertResultConsumer implements Consumer {
    public HotSizeInsertResultConsumer(HotSizeInsertFunction insertFunction) {
    }

    @Override
    public void accept(Object o) throws Exception {
        Log.d("yl", "插入成功：" + o);
    }
}
