/*
 * Logs the Long emitted by a successful insert under the "yl" tag; the constructor argument is
 * ignored.
 */
package app.main.home;

import android.util.Log;

import io.reactivex.functions.Consumer;

public class InsertSuccessConsumer implements Consumer{
    public InsertSuccessConsumer(HotSizeInsertFunction moreSizeViewModel) {

    }

    @Override
    public void accept(Object o) throws Exception {
        Long aLong = (Long) o;
        Log.d("yl", "插入成功：" + aLong);
    }
}
