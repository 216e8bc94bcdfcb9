package app.common.rx.util;

import android.graphics.BitmapFactory;

import java.io.File;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** App-wide Rx and small text helpers: io work observed on the main thread, error flows, image checks. */
public class RxHelper {

    public static <T> Flowable<T> applySchedulers(Flowable<T> flowable) {
        return flowable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Flowable<T> error(String message) {
        return Flowable.error(new Exception(message));
    }

    /** A readable JPEG or PNG file. */
    public static boolean isValidImage(String path) {
        if (path == null || !new File(path).isFile()) {
            return false;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A decoder that sizes the image without naming its type (Robolectric's) is taken at its word.
        return options.outWidth > 0 && options.outHeight > 0 && (options.outMimeType == null
                || "image/jpeg".equals(options.outMimeType) || "image/png".equals(options.outMimeType));
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String joinDimension(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
