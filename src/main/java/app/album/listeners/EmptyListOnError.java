/*
 * RxJava error handler that replaces the view model's photo list with an empty list and discards
 * the error, so observers see no photos.
 */
package app.album.listeners;

import com.garsalix.capture.newui.album.AlbumViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class EmptyListOnError implements Consumer {
    public final AlbumViewModel viewModel;

    public EmptyListOnError(AlbumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(final Object o) throws Exception {
        Throwable e = (Throwable) o;
        viewModel.photos.setValue(new ArrayList<>());
    }
}
