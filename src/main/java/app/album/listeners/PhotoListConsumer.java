/*
 * Takes a list of IDSize values and publishes it to the view model's sizeList. When the list is
 * null or empty, the previous value stays in place.
 */
package app.album.listeners;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.album.AlbumViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PhotoListConsumer implements Consumer {
    public final AlbumViewModel viewModel;

    public PhotoListConsumer(AlbumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
            List<IDSize> sizes = (List<IDSize>) o;

            if (sizes != null && !sizes.isEmpty()) {
                this.viewModel.sizeList.setValue(sizes);
            }
    }
}
