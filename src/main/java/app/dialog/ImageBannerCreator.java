/*
 * Banner page factory that turns each list entry, a drawable resource id, into a new ImageView.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.garsalix.capture.newui.dialog.CaptureCourseDialog;
import com.to.aboomy.banner.HolderCreator;

import java.util.List;

/**
 * Builds one page of the tutorial banner: the drawable the page's list entry names.
 */
public class ImageBannerCreator implements HolderCreator {
    public final CaptureCourseDialog dialog;
    public final List<Integer> images;

    public ImageBannerCreator(CaptureCourseDialog dialog, List<Integer> images) {
        this.dialog = dialog;
        this.images = images;
    }

    @Override
    public View createView(Context context, int index, Object o) {
        // Each call makes a new view; nothing here is reused or cached.
        ImageView imageView = new ImageView(context);
        // FIT_CENTER scales the whole picture into the page without cropping and keeps its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // index must be inside images, or get throws IndexOutOfBoundsException.
        imageView.setImageResource(images.get(index));
        return imageView;
    }
}
