/*
 * Glide target for an order detail row, sized the same way as the cart rows. When the bitmap
 * arrives, the photo view gets a fixed width from resources. Its height follows the bitmap's
 * aspect ratio, capped at a maximum from resources, and then the bitmap is displayed.
 */
package app.print.handlers;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.R;
import com.garsalix.capture.databinding.RvItemOrderDetailsBinding;
import com.garsalix.capture.newui.print.OrderDetailRecyclerViewAdapter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;


public class OrderDetailImageTarget extends CustomTarget {

    private final OrderDetailRecyclerViewAdapter adapter;
    private final ViewGroup.LayoutParams layoutParams;
    private final RvItemOrderDetailsBinding binding;

    public OrderDetailImageTarget(OrderDetailRecyclerViewAdapter adapter, int width, int height,
                               ViewGroup.LayoutParams layoutParams, RvItemOrderDetailsBinding binding) {
        super(width, height);
        this.adapter = adapter;
        this.layoutParams = layoutParams;
        this.binding = binding;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        int maxWidth = adapter.context.getResources().getDimensionPixelOffset(R.dimen.img_width);
        int maxHeight = adapter.context.getResources().getDimensionPixelOffset(R.dimen.img_width_height);
        // Example: an 800x400 bitmap gives ratio 0.5. With a 300 px width the height is 150, which
        // stays under the cap. The int cast drops fractions.
        float ratio = (float) bitmap.getHeight() / (float) bitmap.getWidth();
        int height = (int) (maxWidth * ratio);
        layoutParams.width = maxWidth;
        layoutParams.height = Math.min(height, maxHeight);
        binding.photoImage.setLayoutParams(layoutParams);
        binding.photoImage.setImageBitmap(bitmap);
    }

    /**
     * The photo view is left untouched when Glide clears the request.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
