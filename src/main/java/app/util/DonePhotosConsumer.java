/*
 * Success side of the done-photos load: puts the loaded list into the view model's selectedPhotos
 * live data.
 */
package app.util;

import com.garsalix.capture.newui.inan.AlbumFragmentViewModel;
import com.garsalix.repository.database.photo.Photo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/** Publishes the loaded photos to the view model. */
public class DonePhotosConsumer implements Consumer<List<Photo>> {
    public final AlbumFragmentViewModel viewModel;

    public DonePhotosConsumer(AlbumFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(List<Photo> photos) {
        // A null result becomes an empty list, so observers never receive null. setValue must run
        // on the main thread, so the stream has to deliver there.
        viewModel.selectedPhotos.setValue(photos != null ? photos : new ArrayList<>());
    }
}
