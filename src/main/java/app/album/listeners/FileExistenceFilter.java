/*
 * RxJava mapping step that drops photos whose path no longer names an existing file, then wraps
 * the remaining list in a one-item Flowable, the shape a flatMap expects.
 */
package app.album.listeners;

import com.garsalix.capture.newui.album.AlbumViewModel;
import com.garsalix.repository.database.photo.Photo;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class FileExistenceFilter implements Function {
    public FileExistenceFilter(AlbumViewModel viewModel) {
    }

    @Override
    public Object apply(Object o) throws Exception {
        List<Photo> phost = (List<Photo>) o;
        Iterator iterator = phost.iterator();

        phost.toString();

        while (iterator.hasNext()) {
            Photo photo = (Photo) iterator.next();
            if (!new File(photo.path).exists()) {
                // Removing through the iterator edits the incoming list in place without a
                // ConcurrentModificationException.
                iterator.remove();
            }
        }

        return Flowable.just(phost);
    }
}
