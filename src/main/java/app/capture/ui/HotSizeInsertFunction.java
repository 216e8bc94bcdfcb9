/*
 * Step in an RxJava chain that receives a row count and logs it. It then inserts the stored
 * HotSize through SIZERepository and subscribes, with HotSizeInsertResultConsumer taking the
 * result and ErrorPrinter the error. It returns whatever that subscribe call returns; the
 * view-model argument is ignored.
 */
package app.capture.ui;

import android.util.Log;

import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.MainFragmentViewModel;
import com.garsalix.repository.database.size.HotSize;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class HotSizeInsertFunction implements Function {
    public final HotSize hotSize;

    public HotSizeInsertFunction(final MainFragmentViewModel viewModel, final HotSize hotSize) {
        this.hotSize = hotSize;
    }

    @Override
    public Object apply(@NonNull final Object deletedCount) throws Exception {
        Log.d("yl", "删除行数：" + (Integer) deletedCount);
        final HotSizeInsertResultConsumer insertResultConsumer = new HotSizeInsertResultConsumer(this);
        final ErrorPrinter errorPrinter = new ErrorPrinter(this);
        return SIZERepository.getInstance().insert(hotSize).subscribe(insertResultConsumer, errorPrinter);
    }
}
