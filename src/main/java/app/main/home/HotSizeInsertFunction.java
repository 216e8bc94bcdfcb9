/*
 * Rx function that runs after a delete. It ignores the deleted value, starts inserting the hot
 * size through the size repository and returns that subscription's Disposable as its result.
 */
package app.main.home;

import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.main.MoreSizeViewModel;
import com.garsalix.repository.database.size.HotSize;

import io.reactivex.functions.Function;

/**
 * After the delete at the hot size's position, inserts it; the insert's Disposable is the result.
 */
public class HotSizeInsertFunction implements Function {
    public final HotSize hotSize;

    /**
     * The view model argument is not kept.
     */
    public HotSizeInsertFunction(MoreSizeViewModel viewModel, HotSize hotSize) {
        this.hotSize = hotSize;
    }

    @Override
    public Object apply(Object deleted) throws Exception {
        // The insert runs as its own subscription, so its errors are only printed and never reach
        // the outer chain.
        return SIZERepository.getInstance().insert(hotSize).subscribe(new InsertSuccessConsumer(this), Throwable::printStackTrace);
    }
}
