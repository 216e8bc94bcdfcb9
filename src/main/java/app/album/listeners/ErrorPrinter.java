/*
 * RxJava error handler that prints the received throwable's stack trace; the view model passed in
 * is ignored.
 */
package app.album.listeners;

import com.garsalix.capture.newui.album.AlbumViewModel;

import io.reactivex.functions.Consumer;

public class ErrorPrinter implements Consumer {
    public ErrorPrinter(AlbumViewModel viewModel) {
    }

    @Override
    public void accept(Object o) throws Exception {
            Throwable throwable = (Throwable) o;
            throwable.printStackTrace();
    }
}
