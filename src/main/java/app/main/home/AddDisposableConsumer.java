/*
 * Takes each Disposable emitted by the delete-then-insert chains and adds it to the view model's
 * disposables, so the inner insert subscriptions are held next to the outer ones.
 */
package app.main.home;

import com.garsalix.capture.newui.main.MoreSizeViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddDisposableConsumer implements Consumer {

    public final MoreSizeViewModel model;

    public AddDisposableConsumer(MoreSizeViewModel moreSizeViewModel) {
        model = moreSizeViewModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        Disposable disposable = (Disposable) o;
        model.disposables.add(disposable);
    }
}
