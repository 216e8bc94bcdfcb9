package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garsalix.capture.newui.inan.AlbumFragment;
import com.garsalix.repository.database.photo.Photo;

import java.io.File;

import app.capture.core.ui.image.ImageSaver;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Writes a photo and its print sheet to the gallery paths given (formats follow their extensions,
 * the dpi of each source is kept) and emits whether both were written.
 */
public class PhotoSaveSubscribe implements ObservableOnSubscribe<Boolean> {
    public final AlbumFragment fragment;
    public final Photo photo;
    public final String originPath, composePath;
    public final int originMime, composeMime;

    public PhotoSaveSubscribe(AlbumFragment fragment, Photo photo, String originPath, int originMime, String composePath, int composeMime) {
        this.fragment = fragment;
        this.photo = photo;
        this.originPath = originPath;
        this.originMime = originMime;
        this.composePath = composePath;
        this.composeMime = composeMime;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        emitter.onNext(write(photo.path, originPath) & write(photo.pbPath, composePath));
        emitter.onComplete();
    }

    boolean write(String source, String dest) {
        Bitmap bitmap = BitmapFactory.decodeFile(source);
        if (bitmap == null) {
            return false;
        }
        File file = new File(dest);
        String saved = ImageSaver.save(bitmap, file.getParent(), file.getName(), source);
        if (saved != null) {
            ImageCompressor.notifyMediaScanner(fragment.requireContext(), saved);
        }
        return saved != null;
    }
}
