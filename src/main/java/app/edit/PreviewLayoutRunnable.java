/*
 * Sizes the preview to the current image's aspect ratio and loads that image into a new beauty
 * fragment. The session's dressing flag picks either the clothes result or the plain result. The
 * image is fitted inside the preview layout, and the same size is applied to the content and
 * overlay layouts. The photo container's fragment is then replaced, a face drawer is installed
 * that draws the face rectangle with the given paint, and message 1 is queued after 500 ms.
 */
package app.edit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import com.garsalix.capture.R;
import com.garsalix.capture.newui.edit.EditActivity;
import com.bravotra.beauty.BeautyFragment;
import com.bravotra.beauty.widget.DragMediaView;

import app.camera.util.GradientFilter;

public class PreviewLayoutRunnable implements Runnable {
    public final EditActivity activity;

    public PreviewLayoutRunnable(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String filePath;
        if (activity.editInfo.isDressing) {
            filePath = activity.editInfo.resPathClothes;
        } else {
            filePath = activity.editInfo.resPath;
        }
        // 按图片宽高比适配预览区域
        float scaleWidth = activity.binding.previewLayout.getWidth();
        // This is the image height when the image fills the preview width: width / imageWidth *
        // imageHeight. For a 1000x1200 preview and a 300x400 image it gives 1333.3, which is too
        // tall. The other branch then fits the height instead: 1200 / 400 * 300 - 2 = 898 wide.
        float scaleImgHeight = scaleWidth / EditActivity.getImageSize(activity, filePath)[0] * EditActivity.getImageSize(activity, filePath)[1];
        float scaleHeight = activity.binding.previewLayout.getHeight();
        if (scaleImgHeight >= scaleHeight) {
            float normalImgHeight = scaleHeight / EditActivity.getImageSize(activity, filePath)[1];
            scaleWidth = normalImgHeight * EditActivity.getImageSize(activity, filePath)[0] - 2f;
        } else {
            // Here the width fits, so the height shrinks to the image's scaled height. Both
            // branches take 2 px off the side they compute.
            scaleHeight = scaleImgHeight - 2f;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.binding.contentLayout.getLayoutParams();
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) activity.binding.overlayLayout.getLayoutParams();
        // Math.round converts both sizes to whole pixels, and the content and overlay layouts get
        // the same size.
        params.width = Math.round(scaleWidth);
        params.height = Math.round(scaleHeight);
        params1.width = (Math.round(scaleWidth));
        params1.height = (Math.round(scaleHeight));
        activity.binding.contentLayout.setLayoutParams(params);
        activity.binding.overlayLayout.setLayoutParams(params1);
        // The fragment's starting background is the first parsed color of the previous background
        // color; an empty color array throws here.
        activity.beautyFragment = BeautyFragment.newInstance(filePath, GradientFilter.getGradientColors(activity.editInfo.previousBgColor)[0]);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        ((FragmentTransaction) transaction.setReorderingAllowed(false)).replace(R.id.fragment_photo, activity.beautyFragment).commit();
        // One Path is reused and reset on each draw, so only the current rect is drawn.
        activity.beautyFragment.drawFaceListener = new DragMediaView.FaceDrawListener() {
            public final Path drawPath = new Path();

            @Override
            public void onDrawFace(Paint paint, RectF rect, Canvas canvas) {
                drawPath.reset();
                drawPath.addRect(rect, Path.Direction.CW);
                canvas.drawPath(drawPath, paint);
            }
        };
        // The activity's handler receives message 1 500 ms after the fragment transaction is
        // committed.
        activity.messageHandler.sendEmptyMessageDelayed(1, 500);
    }
}
