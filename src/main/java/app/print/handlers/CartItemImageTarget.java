/*
 * Glide target for a cart list row. When the bitmap arrives, it sizes the row's photo view to a
 * fixed width taken from resources. The height keeps the bitmap's aspect ratio but is capped at a
 * maximum from resources. The bitmap is then shown in the view.
 */
package app.print.handlers;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.R;
import com.garsalix.capture.databinding.RvItemCartBinding;
import com.garsalix.capture.newui.print.CartRecyclerViewAdapter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;


public class CartItemImageTarget extends CustomTarget {

    private final CartRecyclerViewAdapter adapter;
    private final ViewGroup.LayoutParams layoutParams;
    private final RvItemCartBinding binding;

    public CartItemImageTarget(CartRecyclerViewAdapter adapter, int width, int height,
                               ViewGroup.LayoutParams layoutParams, RvItemCartBinding binding) {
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
        // Example: a 1000x1500 bitmap gives ratio 1.5. With a 300 px width the height is 450, and
        // a 400 px cap reduces it to 400. The int cast drops fractions.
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
