/*
 * Glide target that receives the bitmap decoded for the width and height given to the constructor.
 * It then applies the stored layout params and the bitmap to the dialog's preview image.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garsalix.capture.newui.dialog.AddPrintDialog;

/** Shows the loaded photo in the add-print dialog's preview at the preview's size. */
public class PreviewImageTarget extends CustomTarget<Bitmap> {
    public final AddPrintDialog dialog;
    public final ViewGroup.LayoutParams layoutParams;

    public PreviewImageTarget(AddPrintDialog dialog, int width, int height, ViewGroup.LayoutParams layoutParams) {
        // Passing a size makes Glide decode for these dimensions instead of measuring a view.
        super(width, height);
        this.dialog = dialog;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The layout params are applied only when the bitmap arrives, so the preview keeps its old
        // size while loading and changes size together with its image.
        dialog.binding.previewImage.setLayoutParams(layoutParams);
        dialog.binding.previewImage.setImageBitmap(resource);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
