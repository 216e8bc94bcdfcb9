// Stand-in for the bundled editing SDK's BaseVirtualView: a frame holding a preview area kept at the
// preview aspect ratio, where the player's source (the built scene) is drawn with android.graphics.
package com.alvaza;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.alvaza.internal.editor.EnhanceVideoEditor;
import com.alvaza.models.AspectRatioFitMode;

public abstract class BaseVirtualView<B> extends FrameLayout {
    public final PreviewLayout previewLayout;
    public final EnhanceVideoEditor editor;
    public B binder;
    public AspectRatioFitMode aspectMode = AspectRatioFitMode.KEEP_ASPECTRATIO;
    public boolean bgHolderEnabled;
    public float position;

    public BaseVirtualView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewLayout = new PreviewLayout(context);
        editor = new EnhanceVideoEditor(previewLayout);
        addView(previewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public abstract void build();

    public void updatePosition(float position) {
        this.position = position;
    }

    public void setPreviewAspectRatio(float ratio) {
        previewLayout.setAspectRatio(ratio);
    }

    public int getPreviewWidth() {
        return previewLayout.getWidth();
    }

    public int getPreviewHeight() {
        return previewLayout.getHeight();
    }

    public void reset() {
        editor.halt();
        editor.setSource(null);
    }

    public void cleanUp() {
        reset();
        editor.setOnPlaybackListener(null);
    }

    public class PreviewLayout extends View {
        private float aspectRatio;

        PreviewLayout(Context context) {
            super(context);
        }

        public void setAspectRatio(float ratio) {
            if (ratio > 0 && !Float.isInfinite(ratio) && ratio != aspectRatio) {
                aspectRatio = ratio;
                requestLayout();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
            if (aspectRatio > 0 && w > 0 && h > 0) {
                if (w > h * aspectRatio) w = (int) (h * aspectRatio);
                else h = (int) (w / aspectRatio);
            }
            setMeasuredDimension(w, h);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (bgHolderEnabled) canvas.drawColor(0xff000000);
            if (editor.source != null) editor.source.draw(canvas, getWidth(), getHeight());
        }
    }
}
