/*
 * Glide target that, once a bitmap loads, sizes a photo fragment's preview to fit within a box and
 * shows the bitmap with a rounded, coloured border. Unless the user is VIP or the parent album
 * pager has type 1, it also builds a tiled, tilted text watermark at the same size. That watermark
 * is loaded into iconImage, over the photo, through a second Glide request.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.garsalix.capture.R;
import com.garsalix.capture.app.H_App;
import com.garsalix.capture.databinding.InanFragmentPhotoBinding;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.inan.AlbumViewPagerFragment;
import com.garsalix.capture.newui.inan.PhotoFragment;


import java.util.Locale;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class WatermarkTarget extends CustomTarget {
    public final PhotoFragment fragment;
    /**
     * widthRatio and heightRatio serve as the maximum width and height of the preview in pixels.
     */
    public final float widthRatio;
    public final float heightRatio;


    public WatermarkTarget(PhotoFragment fragment, int width, int height, float widthRatio, float heightRatio) {
        super(width, height);
        this.fragment = fragment;
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;

    }

    @Override
    public void onResourceReady(@NonNull Object o, @Nullable Transition transition) {
        Bitmap resource = (Bitmap) o;
        int width, height;
        float imageWidth = resource.getWidth();
        float imageHeight = resource.getHeight();

        // Keeps the aspect ratio and pins the side that limits the fit; e.g. 1000x500 in a 600x600
        // box gives 1000/600 > 500/600, so width is 600 and height is 500*600/1000 = 300.
        if (imageWidth / widthRatio > imageHeight / heightRatio) {
            width = (int) (widthRatio);
            height = (int) (imageHeight * widthRatio / imageWidth);
        } else {
            height = (int) (heightRatio);
            width = (int) (imageWidth * heightRatio / imageHeight);
        }

        // photoImage and iconImage both get this fitted size, so the overlay lines up with the
        // photo.
        ViewGroup.LayoutParams params = ((InanFragmentPhotoBinding) PhotoFragment.getBinding(fragment)).photoImage.getLayoutParams();
        params.width = width;
        params.height = height;
        fragment.binding.photoImage.setLayoutParams(params);

        // 将图片处理为圆角
        Bitmap roundBitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas roundCanvas = new Canvas(roundBitmap);
        Paint roundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        roundPaint.setColor(Color.parseColor("#DEE5EA"));
        roundPaint.setStyle(Paint.Style.FILL);
        int bitmapWidth = resource.getWidth();
        int bitmapHeight = resource.getHeight();
        int radius = fragment.getResources().getDimensionPixelSize(R.dimen.photo_round);
        int inset = fragment.getResources().getDimensionPixelSize(R.dimen.watermark_inset);
        // After clearing to transparent, a rounded rectangle inset by watermark_inset is filled,
        // and SRC_IN then draws the photo only inside that shape.
        roundCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        roundCanvas.drawRoundRect(inset, inset, bitmapWidth - inset, bitmapHeight - inset, radius, radius, roundPaint);
        roundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        roundCanvas.drawBitmap(resource, 0, 0, roundPaint);
        roundPaint.setXfermode(null);
        // The mask is the full rounded rectangle minus the inset one (DST_OUT), a ring of width
        // inset in the paint colour, and drawing it over roundBitmap fills the border.
        Bitmap maskBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        maskCanvas.drawRoundRect(0, 0, bitmapWidth, bitmapHeight, radius, radius, roundPaint);
        roundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        maskCanvas.drawRoundRect(inset, inset, bitmapWidth - inset, bitmapHeight - inset, radius, radius, roundPaint);
        roundPaint.setXfermode(null);
        roundCanvas.drawBitmap(maskBitmap, 0, 0, roundPaint);
        fragment.binding.photoImage.setImageBitmap(roundBitmap);



        // For VIP users, or a parent pager of type 1, the method ends here and iconImage stays
        // untouched.
        if (UserManager.INSTANCE.isVip() || (
                fragment.getParentFragment() instanceof AlbumViewPagerFragment &&
                        ((AlbumViewPagerFragment) fragment.getParentFragment()).type == 1)){
            return;
        }
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) fragment.binding.iconImage.getLayoutParams();
        params1.width = width;
        params1.height = height;
        fragment.binding.iconImage.setLayoutParams(params1);

        Bitmap waterMarkBit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Paint myTextPaint = new Paint();
        myTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        myTextPaint.setStyle(Paint.Style.FILL);
        myTextPaint.setTextAlign(Paint.Align.LEFT);
        myTextPaint.setDither(true);
        myTextPaint.setFilterBitmap(true);
        myTextPaint.setColor(ResourcesCompat.getColor(H_App.instance.getResources(), R.color.black, null));
        myTextPaint.setAlpha(100);
        // Text size is 6% of the fitted width, e.g. a width of 600 gives text of 36.
        myTextPaint.setTextSize(waterMarkBit.getWidth() * 0.06f);
        Rect rect = new Rect();
        Paint.FontMetrics fm = myTextPaint.getFontMetrics();
        myTextPaint.getTextBounds("证照拍", 0, 3, rect);
        // The label is drawn once into its own bitmap, sized by its text bounds across and by the
        // font's top-to-bottom span down; drawing at -fm.top puts the font box top at y 0.
        Bitmap textBitmap = Bitmap.createBitmap(rect.left + rect.width(), (int) (fm.bottom - fm.top), Bitmap.Config.ARGB_8888);
        Canvas textBitmapCanvas = new Canvas(textBitmap);

        textBitmapCanvas.drawText("证照拍", 0, -fm.top, myTextPaint);

        if (!UserManager.INSTANCE.isVip()) {

            Bitmap createBitmap = Bitmap.createBitmap(waterMarkBit.getWidth(), waterMarkBit.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas newCanvas = new Canvas(createBitmap);

            //Draw bitmap into new canvas and watermark string
            newCanvas.drawBitmap(waterMarkBit, 0, 0, null);

            int width2 = waterMarkBit.getWidth();
            int height2 = waterMarkBit.getHeight();

            // Each tile steps a third of the width across, and a third of the height down in
            // landscape or a fifth otherwise; the counts are how many text widths and heights fit,
            // e.g. width 600 and text 120 give a margin of 80, a step of 200 and 5 columns.
            int widthMargin = width2 / 3 - textBitmap.getWidth();
            int heightMargin = (width2 > height2 ? height2 / 3 : height2 / 5) - textBitmap.getHeight();
            int widthCount = width2 / textBitmap.getWidth();
            int heightCount = height2 / textBitmap.getHeight();

            String.format(Locale.CHINA, "WaterMarkUtils.generateBitmapWithWatermark.widthMargin=%d,heightMargin=%d, widthCount=%d, heightCount=%d,", widthMargin, heightMargin, widthCount, heightCount);
            // The -20 degree rotation about the centre applies to every tile, and save with
            // restoreToCount bracket it.
            int n = newCanvas.save();

            Matrix localMatrix = new Matrix();
            localMatrix.setRotate(-20, waterMarkBit.getWidth() / 2.0f, waterMarkBit.getHeight() / 2.0f);

            newCanvas.setMatrix(localMatrix);

            for (int i = 0; i < widthCount; i++) {
                for (int j = 0; j < heightCount; j++) {
                    newCanvas.drawBitmap(textBitmap, (textBitmap.getWidth() + widthMargin) * i, (textBitmap.getHeight() + heightMargin) * j, new Paint());
                }
            }

            newCanvas.restoreToCount(n);
            waterMarkBit = createBitmap;
        }

        // The overlay uses the same photo_round radius as the photo, so the corners match.
        RequestBuilder<Drawable> rb = Glide.with(fragment.getContext()).load(waterMarkBit);
        RequestBuilder<Drawable> builder = rb.transform(new RoundedCorners(fragment.getResources().getDimensionPixelSize(R.dimen.photo_round)));
        builder.into(fragment.binding.iconImage);


    }

    /**
     * Empty: the target keeps no reference to the loaded bitmap that would need releasing.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
