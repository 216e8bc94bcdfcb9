/*
 * Turns a dragged view rectangle into fractions of the video container's size and applies it as
 * the display rect of the scene's last media object, then refreshes that object.
 */
package app.beauty;

import android.graphics.RectF;

import com.bravotra.beauty.BeautyFragment;
import com.bravotra.beauty.widget.DragMediaView;
import com.alvaza.models.MediaObject;

public class MediaRectChangeListener implements DragMediaView.MediaListener {
    public final BeautyFragment beautyFragment;
    public final RectF showRect;

    public MediaRectChangeListener(BeautyFragment fragment) {
        this.beautyFragment = fragment;
        showRect = new RectF();
    }

    @Override
    public boolean onRectChanged(RectF rectF) {
        // Example: in a 1080-wide container a left edge of 270 becomes 0.25; the same showRect
        // instance is reused on every call.
        int w = beautyFragment.videoContainer.getWidth();
        int h = beautyFragment.videoContainer.getHeight();
        //换算百分比
        showRect.set(rectF.left / w, rectF.top / h, rectF.right / w, rectF.bottom / h);
        // Expects at least one media; the last entry is taken because SceneUpdateTask inserts
        // background media at index 0.
        MediaObject obj = beautyFragment.scene.getAllMedia().get(beautyFragment.scene.getAllMedia().size() - 1);

        obj.setShowRectF(showRect);
        obj.refresh();
        return true;
    }
}
