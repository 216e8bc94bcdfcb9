/*
 * Glide target for a downloaded file. Once the file is ready, it reads the image's dpi fields,
 * using a format chosen from url, and hands them to the subclass's onDpiResolved.
 */
package app.util;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

/** Download target that reads the dpi stored in the downloaded image; url's extension tells PNG from JPEG. */
public abstract class ImageDpiResolver extends CustomTarget<File> {
    public final String url;

    public ImageDpiResolver(String url) {
        this.url = url;
    }

    /** dpis: {x dpi, y dpi, unit}; dpi: the x dpi. */
    public abstract void onDpiResolved(int[] dpis, int dpi);

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        // The format is chosen from url, not from the file's contents or its local name.
        int[] dpis = ImageCompressor.readImageDimensions(resource.getAbsolutePath(), ImageCompressor.detectFormat(url));
        // The second argument repeats the array's first entry.
        onDpiResolved(dpis, dpis[0]);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
