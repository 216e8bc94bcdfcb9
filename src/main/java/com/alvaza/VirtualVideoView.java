/*
 * Wraps the inherited editor as a playable preview for a VirtualVideo behind the PlayerControl
 * interface. The constructor installs a seek-complete callback, creates the VideoBinder, turns on
 * texture output and requests audio focus; setBuildVirtualVideo and build then attach the video
 * and prepare the editor. Editor callbacks are adapted in setOnPlaybackListener and
 * setupSeekListener, converting milliseconds to seconds before forwarding to the stored listeners,
 * and onError maps unknown codes before reporting them. Seeking and completion refresh the current
 * VirtualVideo after the editor acts, and stop releases it.
 */
package com.alvaza;

import android.content.Context;
import android.util.AttributeSet;

import com.alvaza.exception.InvalidStateException;
import com.alvaza.internal.editor.EnhancePlaybackView;
import com.alvaza.internal.editor.EnhanceVideoEditor;
import com.alvaza.internal.editor.modal.AudioObject;
import com.alvaza.models.AspectRatioFitMode;
import com.alvaza.models.VisualCustomFilter;
import com.alvaza.utils.Log;
import com.alvaza.utils.internal.ErrorCodes;
import com.alvaza.utils.internal.binding.VideoBindCallback;
import com.alvaza.utils.internal.binding.VideoBinder;

import java.util.Locale;

/**
 * 预览视图 自动保持视频像素宽高比
 */
public final class VirtualVideoView extends BaseVirtualView<VideoBinder> implements PlayerControl {
    /**
     * Receives prepare, completion, progress and error events; set by setOnPlaybackListener and
     * cleared by cleanUp.
     */
    public PlayerControl.PlayerListener listener;


    /**
     * Read by the editor callback at each seek completion, so replacing it takes effect without
     * reinstalling that callback.
     */
    public OnSeekCompleteListener seekCompleteListener;

    public VirtualVideo virtualVideo;


    @Override
    public boolean isPlaying() {
        return editor.isPlaying();
    }


    /**
     * Always returns false.
     */
    @Deprecated
    public boolean isReleasePlaybackOnPause() {
        return false;
    }

    @Override
    public void seekTo(float time) {
        seekTo(time, 5);
    }

    /**
     * Callers pick the mode, but 2 is always ORed in, so 1 becomes 3 and 5 becomes 7; negative
     * times only update the shown position.
     */
    public void seekTo(float time, int mode) {
        Log.d("AlvaZa(VirtualVideoView)", String.format(Locale.getDefault(), "seekTo:%.4f", time));
        updatePosition(time);
        if (time >= 0.0) {
            editor.seek((int) (time * 1000), mode | 2);
            if (null != virtualVideo)
                virtualVideo.refresh();
        }
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        // A non-null listener is stored, and the editor callback that forwards to it is installed
        // again. Null removes that editor callback.
        if (listener != null) {
            this.seekCompleteListener = listener;
            setupSeekListener();
        } else {
            editor.setOnSeekCompleteListener(null);
        }
    }


    /**
     * Has no effect.
     */
    @Deprecated
    public void setReleasePlaybackOnPause(boolean audioFocus) {

    }


    public void setRequestAudioFocus(boolean audioFocus) {
        editor.setRequestAudioFocus(audioFocus);
    }

    @Override
    public void setPreviewFrameRate(int fps) {
        // Clamped to the range 0 to 30, so 60 becomes 30 and -5 becomes 0.
        editor.setPreviewFrameRate(Math.min(30, Math.max(0, fps)));

    }

    @Deprecated
    public void setSWDecoderSize(int size) {
        editor.setSWDecoderSize(size);
    }

    private void setupSeekListener() {
        // The editor reports milliseconds, so 1250 reaches the listener as 1.25 seconds.
        editor.setOnSeekCompleteListener(new EnhanceVideoEditor.SeekCompleteListener() {
            @Override
            public void onSeekComplete(EnhanceVideoEditor mp, int ms) {
                if (seekCompleteListener != null) {
                    seekCompleteListener.onSeekComplete((float) (ms / 1000.0f));
                }
            }
        });
    }

    @Override
    public int registerCustomFilter(final VisualCustomFilter filter) {
        // Returns whatever value the editor gives for registering the filter's internal form.
        return editor.registerFilter(filter.getFilterInternl());
    }

    @Override
    public void setOnPlaybackListener(PlayerControl.PlayerListener listener) {
        if (listener == null) {
            editor.setOnPlaybackListener(null);
        } else {
            this.listener = listener;
            editor.setOnPlaybackListener(new EnhancePlaybackView.PlaybackListener() {
                @Override
                public void onPrepared(EnhancePlaybackView mp) {
                    // Expanding mode uses the editor's own size, other modes the video's pixel
                    // size, and adding 0.0f keeps the division in floating point.
                    if (aspectMode == AspectRatioFitMode.KEEP_ASPECTRATIO_EXPANDING) {
                        if (previewLayout != null) {
                            previewLayout.setAspectRatio((float) editor.getWidth() / (editor.getHeight() + 0.0f));
                        }
                    } else {
                        if (previewLayout != null) {
                            previewLayout.setAspectRatio((float) editor.getVideoWidth() / (editor.getVideoHeight() + 0.0f));
                        }
                    }
                    if (VirtualVideoView.this.listener != null) {
                        VirtualVideoView.this.listener.onPlayerPrepared();
                    }
                }

                @Override
                public void onCompletion(EnhancePlaybackView mp) {
                    // The video is refreshed before the listener hears of completion.
                    if (null != virtualVideo)
                        virtualVideo.refresh();
                    if (VirtualVideoView.this.listener != null) {
                        VirtualVideoView.this.listener.onPlayerCompletion();
                    }
                }

                @Override
                public boolean onError(EnhancePlaybackView mp,
                                       int what, int extra) {
                    return VirtualVideoView.this.onError(what, extra, null);
                }

                @Override
                public void onProgress(EnhancePlaybackView mp, int ms) {
                    final float position = (float) (ms / 1000.0f);
                    updatePosition(position);
                    if (VirtualVideoView.this.listener != null) {
                        VirtualVideoView.this.listener.onGetCurrentPosition(position);
                    }
                }
            });
        }
    }

    public VirtualVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Installed at construction so seek completions are forwarded as soon as
        // seekCompleteListener holds a listener.
        setupSeekListener();
        binder = new VideoBinder(this, editor);
        editor.setTextureOutput(true);
        setRequestAudioFocus(true);
    }

    @Override
    public void build() {
        editor.prepare();
        try {
            if (virtualVideo != null) {
                virtualVideo.build(this);
            }
        } catch (InvalidStateException e) {
            if (listener != null) {
                // Build failures reach the listener as code -11 with extra 0 and the exception
                // message; with no listener they are dropped.
                listener.onPlayerError(-11, 0, e.getMessage());
            }
        }

    }

    @Override
    public void cleanUp() {
        // stop must run before virtualVideo is nulled, because it releases that video.
        stop();
        super.cleanUp();
        listener = null;
        virtualVideo = null;
    }

    public int getCorrectTimeStamp(int time) {
        final int fps = editor.getPreviewFrameRate();
        // Rounds a millisecond time to the nearest frame at the preview rate: at 25 fps, 1030 ms
        // gives 25.75 plus 0.5, truncated to frame 26, and 26 times 1000 over 25 is 1040 ms. The
        // rate must be non-zero, since the last step divides by it as an int.
        final int timestamp = (int) (time * fps / 1000.0f + 0.5f) * 1000 / fps;
        return timestamp;
    }

    public float getCorrectTimeStampS(float time) {
        // 0.5 seconds goes through as 500 ms, which at 25 fps rounds up to frame 13 and returns
        // 0.52 seconds.
        return getCorrectTimeStamp((int) (time * 1000)) / 1000.0f;
    }

    @Override
    public float getCurrentPosition() {
        // The editor's millisecond position converted to seconds.
        return editor.getCurrentPosition() / 1000.0f;
    }

    @Override
    public float getDuration() {
        return editor.getDuration() / 1000.0f;
    }

    public int getVideoHeight() {
        return getPreviewHeight();
    }

    public int getVideoWidth() {
        return getPreviewWidth();
    }

    @Override
    public void pause() {
        Log.i("AlvaZa(VirtualVideoView)", "pause");
        editor.pause();
    }

    @Override
    public void reset() {
        super.reset();
        virtualVideo = null;
    }

    public void setAutoRepeat(boolean looping) {
        Log.i("AlvaZa(VirtualVideoView)", "setAutoRepeat :" + looping);
        editor.setAutoRepeat(looping);
    }

    @Override
    public void start(float time) {

        // Mode 1 is sent as 3; the editor is positioned and the video refreshed before playback
        // starts.
        seekTo(time, 1);
        Log.i("AlvaZa(VirtualVideoView)", "start ");
        editor.play();

    }

    @Override
    public void start() {
        Log.i("AlvaZa(VirtualVideoView)", "start ");
        editor.play();
    }

    @Override
    public void stop() {
        Log.i("AlvaZa(VirtualVideoView)", "stop");
        // Halts the editor before releasing the current video, if one is set.
        editor.halt();
        if (null != virtualVideo)
            virtualVideo.release();
    }

    public void bind(VideoBindCallback binder) {
        binder.bind(this, editor);
    }

    /**
     * Returns the listener's answer, or false with no listener, so the error counts as not
     * consumed.
     */
    public boolean onError(int ret, int arg1, String detail) {
        if (listener != null) {
            // unknown codes are reported as -101 with the original code as extra
            if (ErrorCodes.isKnown(ret))
                return listener.onPlayerError(ret, arg1, detail);
            else
                return listener.onPlayerError(-101, ret, detail);
        }
        return false;
    }

    public void setAudio(final AudioObject audioObject,
                         final boolean needFrequence) {
        editor.setAudio(audioObject, needFrequence);
    }

    public void setBuildVirtualVideo(final VirtualVideo virtual) {
        this.virtualVideo = virtual;
        // The binder gets the same instance that build, seeking and stop later use.
        binder.setVirtualVideo(virtual);

    }


}
