/*
 * Backs the album screen with LiveData fields the view observes, and with three actions that feed
 * them from Room and the size repository. loadPhotos keeps a live subscription to the photo table.
 * selectSizeByTitle resolves one size. hide writes a single row back. Every subscription goes into
 * disposables, so all of them end together with the model.
 */
package com.garsalix.capture.newui.album;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.new_model.idsize.SIZERepository;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.photo.Photo;

import java.util.List;

import app.album.listeners.AlbumNavigator;
import app.album.listeners.EmptyListOnError;
import app.album.listeners.ErrorPrinter;
import app.album.listeners.FileExistenceFilter;
import app.album.listeners.SelectedListConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The album's state: the stored photos (pending and done; the screen shows those not hidden), the
 * hot sizes, the progress panel, the save result and the size chosen for the pending action.
 */
public class AlbumViewModel extends BaseViewModel<AlbumNavigator> {
    public final MutableLiveData<List<Photo>> photos = new MutableLiveData<>();
    public final MutableLiveData<List<IDSize>> sizeList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isEmpty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> progress = new MutableLiveData<>();
    public final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();
    public final MutableLiveData<IDSize> selectedSize = new MutableLiveData<>();

    /** Room re-emits on every change of the table, so a hidden photo leaves the list at once. */
    @SuppressWarnings("unchecked")
    public void loadPhotos() {
        // The query is subscribed on the io scheduler, and every emitted list passes through
        // FileExistenceFilter before it moves to the main thread. SelectedListConsumer therefore
        // always runs on the UI thread, and a query failure goes to EmptyListOnError instead.
        disposables.add(DB.getInstance().getAppDatabase().photoDao().getAll()
                .subscribeOn(Schedulers.io())
                .flatMap(new FileExistenceFilter(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelectedListConsumer(this), new EmptyListOnError(this)));
    }

    public void selectSizeByTitle(String title) {
        // firstElement takes only the first list the repository emits and then ends, so a later
        // change to the sizes never replaces the choice; if nothing is emitted, selectedSize keeps
        // its old value.
        disposables.add(SIZERepository.getInstance().getIDSizeByTitle(title).firstElement()
                .subscribe(selectedSize::setValue, new ErrorPrinter(this)));
    }

    /** Hides the photo: the row stays, with isshow false. */
    public void hide(Photo photo) {
        // The flag is set on the caller's object before the write, so that object reads as hidden
        // at once; the Room update then runs on the io scheduler, off the main thread.
        photo.isshow = false;
        disposables.add(io.reactivex.Completable.fromAction(() -> DB.getInstance().getAppDatabase().photoDao().update(photo))
                .subscribeOn(Schedulers.io()).subscribe());
    }
}
