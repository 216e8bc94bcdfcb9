/*
 * Observable source that runs once per subscription and writes one or two images through
 * ImageSaver. It then emits a single combined result and completes. Each write decodes its source,
 * saves it under the destination's folder and name, and notifies the media scanner on success.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garsalix.capture.newui.inan.AlbumFragment;
import com.garsalix.repository.database.photo.Photo;

import java.io.File;

import app.capture.core.ui.image.ImageSaver;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Writes a photo and its print sheet (when it has one) to the gallery paths given (formats follow
 * their extensions, the dpi of each source is kept) and emits whether all were written.
 */
public class PhotoSaveSubscribe implements ObservableOnSubscribe<Boolean> {
    public final Context context;
    public final Photo photo;
    public final String originPath, composePath;

    public PhotoSaveSubscribe(AlbumFragment fragment, Photo photo, String originPath, int originMime, String composePath, int composeMime) {
        // requireContext throws if the fragment is not attached.
        this(fragment.requireContext(), photo, originPath, composePath);
    }

    public PhotoSaveSubscribe(Context context, Photo photo, String originPath, String composePath) {
        this.context = context;
        this.photo = photo;
        this.originPath = originPath;
        this.composePath = composePath;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        // The non-short-circuit & runs both writes even if the photo fails. A null pbPath means
        // there is no sheet and counts as success, so the result is true only when every attempted
        // write succeeded.
        emitter.onNext(write(photo.path, originPath) & (photo.pbPath == null || write(photo.pbPath, composePath)));
        emitter.onComplete();
    }

    boolean write(String source, String dest) {
        Bitmap bitmap = BitmapFactory.decodeFile(source);
        // A missing or undecodable source fails this file without an exception.
        if (bitmap == null) {
            return false;
        }
        File file = new File(dest);
        // The source path is passed along so its dpi can be carried over; a null return means
        // nothing was written.
        String saved = ImageSaver.save(bitmap, file.getParent(), file.getName(), source);
        if (saved != null) {
            // Only a written file is handed to the media scanner, so the gallery can list it.
            ImageCompressor.notifyMediaScanner(context, saved);
        }
        return saved != null;
    }
}
