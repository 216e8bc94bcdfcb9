/*
 * Rx consumer that writes the received value to the debug log under the tag "yl".
 */
package app.main.home;

import android.util.Log;

import io.reactivex.functions.Consumer;

/** Logs the row id of an inserted size; the function argument is not kept. */
public class InsertSuccessLogger implements Consumer {
    public InsertSuccessLogger(InsertSizeFunction function) {
    }

    @Override
    public void accept(Object o) throws Exception {
        // String concatenation turns the value into text through toString, or into "null".
        Log.d("yl", "插入成功：" + o);
    }
}
