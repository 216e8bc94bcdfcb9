/*
 * Publishes a received list to the view model's photos, putting an empty list in place of null so
 * that observers always receive a list.
 */
package app.album.listeners;

import com.garsalix.capture.newui.album.AlbumViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class SelectedListConsumer implements Consumer {
    public final AlbumViewModel viewModel;

    public SelectedListConsumer(AlbumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        List list = (List) o;

        if (list != null) {
            this.viewModel.photos.setValue(list);
        } else {
            this.viewModel.photos.setValue(new ArrayList<>());
        }
    }
}
