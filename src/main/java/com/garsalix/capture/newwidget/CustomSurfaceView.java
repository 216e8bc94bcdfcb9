/*
 * A GLSurfaceView whose surfaceCreated, surfaceChanged and surfaceDestroyed only log at error
 * level and do nothing else, while onDraw runs the parent's drawing and then logs.
 */
package com.garsalix.capture.newwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;

/**
 * @title: CustomSurfaceView
 */
public class CustomSurfaceView extends GLSurfaceView implements SurfaceHolder.Callback {

    /**
     * The fully qualified class name, used as the log tag in every override.
     */
    public static final String TAG = CustomSurfaceView.class.getName();

    public CustomSurfaceView(Context context) {
        super(context);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e(TAG, "onDraw");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.e(TAG, "surfaceCreated");
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        Log.e(TAG, "surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.e(TAG, "surfaceDestroyed");
    }
}
