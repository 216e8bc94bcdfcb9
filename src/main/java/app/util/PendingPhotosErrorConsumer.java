/*
 * Error side of the pending-photos load: replaces photos with a new empty list and drops the
 * throwable.
 */
package app.util;

import com.garsalix.capture.newui.inan.AlbumFragmentViewModel;
import com.garsalix.repository.database.photo.Photo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/** An error while loading shows the list empty. */
public class PendingPhotosErrorConsumer implements Consumer<Throwable> {
    public final AlbumFragmentViewModel viewModel;

    public PendingPhotosErrorConsumer(AlbumFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable e) {
        // setValue needs the main thread here too; the error itself is not logged.
        viewModel.photos.setValue(new ArrayList<>());
    }
}
