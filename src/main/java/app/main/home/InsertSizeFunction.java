/*
 * Maps the deleted-row count from SizeRespConsumer's deleteBySpec step into an insert of the held
 * Size. It logs the count, subscribes to the insert and returns that subscription's Disposable,
 * which becomes the mapped value that AddDisposableConsumer stores.
 */
package app.main.home;

import android.util.Log;

import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.main.MoreSizeViewModel;
import com.garsalix.repository.database.size.Size;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class InsertSizeFunction implements Function{

    public InsertSizeFunction(MoreSizeViewModel moreSizeViewModel, Size it) {
        this.size = it;
    }

    public final Size size;

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        Integer i = (Integer) o;
        Log.d("yl", "删除行数：" + i);
        return SIZERepository.getInstance().insert(size)
                .subscribe(new InsertSuccessLogger(this), new SizeErrorConsumer(this));
    }
}
