/*
 * Glide target for one order row. It shows the loaded bitmap at a fixed width and scales the
 * height to keep the bitmap's aspect ratio, capped at a maximum. It writes the resulting size and
 * the bitmap into the row's image view.
 */
package app.capture.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garsalix.capture.R;
import com.garsalix.capture.databinding.RvItemOrderBinding;
import com.garsalix.capture.newui.OrderListRecyclerViewAdapter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;


public class OrderImageTarget extends CustomTarget {

    public final OrderListRecyclerViewAdapter adapter;
    public final RvItemOrderBinding binding;
    public final ViewGroup.LayoutParams layoutParams;

    public OrderImageTarget(final OrderListRecyclerViewAdapter adapter, final int width, final int height, final ViewGroup.LayoutParams layoutParams, final RvItemOrderBinding binding) {
        super(width, height);
        this.adapter = adapter;
        this.layoutParams = layoutParams;
        this.binding = binding;
    }

    @Override
    public void onResourceReady(@NonNull final Object resource, @Nullable final Transition transition) {
        final Bitmap bitmap = (Bitmap) resource;
        final int dimensionPixelOffset = this.adapter.context.getResources().getDimensionPixelOffset(R.dimen.order_list_image_size);
        // Height-to-width ratio of the bitmap, e.g. 600/400 = 1.5.
        final float n = bitmap.getHeight() / (float) bitmap.getWidth();
        this.layoutParams.width = dimensionPixelOffset;
        // With a 100 px fixed width and ratio 1.5, the height would be 150, but a 120 px maximum
        // clamps it to 120; the product is truncated toward zero.
        this.layoutParams.height = Math.min((int) (n * dimensionPixelOffset), this.adapter.context.getResources().getDimensionPixelSize(R.dimen.order_list_image_max_height));
        this.binding.imageView.setLayoutParams(this.layoutParams);
        this.binding.imageView.setImageBitmap(bitmap);
    }

    /**
     * Nothing is cleared here, so the view keeps its last bitmap.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
