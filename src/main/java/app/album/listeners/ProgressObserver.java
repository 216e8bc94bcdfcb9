/*
 * Toggles the layout when the progress flag changes: true shows mainLayout and hides topLayout,
 * false does the reverse, and null is ignored. On true it also subscribes to the repository's hot
 * sizes, feeding PhotoListConsumer and ErrorPrinter. The subscription is registered in the view
 * model's disposables.
 */
package app.album.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.capture.newui.album.AlbumActivity;
import com.garsalix.capture.newui.album.AlbumViewModel;

import io.reactivex.disposables.Disposable;

public class ProgressObserver implements Observer {
    public final AlbumActivity activity;

    public ProgressObserver(AlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        Boolean showProgress = (Boolean) o;

        if (showProgress != null) {
            AlbumActivity.getBinding(activity).mainLayout.setVisibility(showProgress ? View.VISIBLE : View.GONE);
            activity.binding.topLayout.setVisibility(showProgress ? View.GONE : View.VISIBLE);

            if (showProgress) {
                AlbumViewModel viewModel = activity.viewModel;
                Disposable disposable = SIZERepository.getInstance().getHotSize().subscribe(new PhotoListConsumer(viewModel), new ErrorPrinter(viewModel));
                // Adding the subscription to the view model's disposables lets it be disposed
                // together with the others held there.
                viewModel.disposables.add(disposable);
            }

            activity.invalidateOptionsMenu();
        }
    }
}
