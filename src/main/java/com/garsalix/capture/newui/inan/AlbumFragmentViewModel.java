/*
 * Holds two observable photo lists and a Repository whose only member is the photo DAO, taken from
 * the DB singleton.
 */
package com.garsalix.capture.newui.inan;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.repository.database.DB;
import com.garsalix.repository.database.photo.Photo;
import com.garsalix.repository.database.photo.PhotoDao;

import java.util.List;

/** AlbumFragment's lists: photos pending (type 1) and done (type 2). */
public class AlbumFragmentViewModel extends BaseViewModel<Object> {
    public final MutableLiveData<List<Photo>> photos = new MutableLiveData<>();
    public final MutableLiveData<List<Photo>> selectedPhotos = new MutableLiveData<>();
    public final Repository repository = new Repository();

    public static class Repository {
        /**
         * Resolved once, when the Repository is constructed, which happens when its view model is.
         */
        public final PhotoDao photoDao = DB.getInstance().getAppDatabase().photoDao();
    }
}
