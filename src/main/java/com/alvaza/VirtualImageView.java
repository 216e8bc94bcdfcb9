/*
 * Wraps the inherited editor as a preview view for a VirtualImage. setBuildVirtualVideo stores the
 * image and hands it to the ImageBinder, and build prepares the editor before letting the image
 * build itself onto this view. The playback callback installed by setOnPlaybackListener sets the
 * preview layout's aspect ratio on prepare, refreshes the image on completion, turns progress
 * milliseconds into seconds and routes errors through onError. cleanUp halts the editor and
 * releases the image before dropping the listener and image references.
 */
package com.alvaza;

import android.content.Context;
import android.util.AttributeSet;

import com.alvaza.exception.InvalidStateException;
import com.alvaza.internal.editor.EnhancePlaybackView;
import com.alvaza.models.AspectRatioFitMode;
import com.alvaza.utils.Log;
import com.alvaza.utils.internal.ErrorCodes;
import com.alvaza.utils.internal.binding.ImageBindCallback;
import com.alvaza.utils.internal.binding.ImageBinder;

import java.util.Locale;

/**
 * 可以视频效果 动态预览视图 自动保持视频像素宽高比
 *
 */
public final class VirtualImageView extends BaseVirtualView<ImageBinder> {
    /**
     * Set only by setOnPlaybackListener with a non-null argument and cleared by cleanUp.
     */
    public VirtualViewListener listener;

    public VirtualImage virtualImage;

    /**
     * Halts the editor, then releases the current image if one is set; cleanUp relies on this
     * running before virtualImage is nulled.
     */
    private void stopPlayback() {

        Log.i("AlvaZa(BaseVirtualView)", "stop");
        editor.halt();
        if (null != virtualImage)
            virtualImage.release();
    }



    /**
     * 回调函数
     */
    public static abstract class VirtualViewListener {

        /**
         * 加载完毕
         */
        public abstract void onPrepared();


        /**
         * 发生错误
         *
         * @return true 消耗错误
         */
        public boolean onError(int what, int extra, String detail) {
            return false;
        }
    }

    public VirtualImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binder = new ImageBinder(this, editor);
    }

    public void build() {
        // The editor is prepared even when no image is set, and a build failure is only logged,
        // never passed to the listener.
        editor.prepare();
        try {
            if (virtualImage != null) {
                virtualImage.build(this);
            }
        } catch (InvalidStateException e) {
            Log.e("AlvaZa(BaseVirtualView)", "build: " + e.getMessage());

        }
    }

    @Override
    public void cleanUp() {
        stopPlayback();
        super.cleanUp();
        // References are cleared only after stopPlayback has used virtualImage to release it.
        listener = null;
        virtualImage = null;
    }

    /**
     * 背景显示透明
     */
    public void enableViewBGHolder(boolean on) {
        bgHolderEnabled = on;
    }

    @Override
    public void reset() {
        super.reset();
        virtualImage = null;

    }

    public void setBuildVirtualVideo(final VirtualImage virtual) {
        this.virtualImage = virtual;
        // The binder gets the same instance that build and seekTo later use.
        binder.setVirtualImage(virtual);

    }


    /**
     * 设置回调函数
     *
     * @see VirtualViewListener
     */
    public void setOnPlaybackListener(VirtualViewListener listener) {
        // A null argument removes the editor callback but leaves the previously stored listener
        // field as it was.
        if (listener == null) {
            editor.setOnPlaybackListener(null);
        } else {
            this.listener = listener;
            editor.setOnPlaybackListener(new EnhancePlaybackView.PlaybackListener() {
                @Override
                public void onPrepared(EnhancePlaybackView mp) {
                    // Expanding mode takes the ratio from the editor's width and height, other
                    // modes from the video's pixel size; 1920 by 1080 gives about 1.78, and adding
                    // 0.0f forces float division.
                    if (aspectMode == AspectRatioFitMode.KEEP_ASPECTRATIO_EXPANDING) {
                        if (previewLayout != null) {
                            previewLayout.setAspectRatio((float) editor.getWidth() / (editor.getHeight() + 0.0f));
                        }
                    } else if (previewLayout != null) {
                        previewLayout.setAspectRatio((float) editor.getVideoWidth() / (editor.getVideoHeight() + 0.0f));
                    }
                    if (VirtualImageView.this.listener != null) {
                        VirtualImageView.this.listener.onPrepared();
                    }
                }

                @Override
                public void onCompletion(EnhancePlaybackView mp) {
                    if (null != virtualImage)
                        virtualImage.refresh();
                }

                @Override
                public boolean onError(EnhancePlaybackView mp,
                                       int what, int extra) {
                    return VirtualImageView.this.onError(what, extra, null);
                }

                @Override
                public void onProgress(EnhancePlaybackView mp, int ms) {
                    // The editor reports milliseconds, so 2500 becomes 2.5 seconds.
                    updatePosition(ms / 1000.0f);
                }
            });
        }
    }

    public void bind(ImageBindCallback binder) {
        binder.bind(this, editor);
    }

    /**
     * Returns the listener's answer, or false when no listener is set, so the error counts as not
     * consumed.
     */
    public boolean onError(int ret, int arg1, String detail) {
        if (listener != null) {
            // unknown codes are reported as -101 with the original code as extra
            if (ErrorCodes.isKnown(ret))
                return listener.onError(ret, arg1, detail);
            else
                return listener.onError(-101, ret, detail);
        }
        return false;
    }

    public void seekTo(float time) {
        // Mode 5 is the default here, and the private overload ORs in 2, so the editor receives 7.
        seekTo(time,5);
    }

    private void seekTo(float time,int mode) {
        Log.d("AlvaZa(BaseVirtualView)", String.format(Locale.getDefault(), "seekTo:%.4f", time));
        updatePosition(time);
        // The shown position is updated even for negative times, but only non-negative ones reach
        // the editor; 1.5 seconds is sent as 1500 ms.
        if (time >= 0.0) {
            editor.seek((int) (time * 1000), mode | 2);
            if (null != virtualImage)
                virtualImage.refresh();
        }
    }

}
