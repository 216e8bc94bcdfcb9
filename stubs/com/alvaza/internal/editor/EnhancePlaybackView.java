// Stand-in for the bundled editing SDK's EnhancePlaybackView: the player core. In this stand-in the
// timeline has no length; prepare reports ready at once and play/seek only move the position.
package com.alvaza.internal.editor;

import android.graphics.Canvas;
import android.view.View;

public class EnhancePlaybackView {
    public interface PlaybackListener {
        void onPrepared(EnhancePlaybackView mp);

        void onCompletion(EnhancePlaybackView mp);

        boolean onError(EnhancePlaybackView mp, int what, int extra);

        void onProgress(EnhancePlaybackView mp, int ms);
    }

    /** What the player shows: it draws itself into a canvas of the given size. */
    public interface Source {
        void draw(Canvas canvas, int width, int height);

        int getWidth();

        int getHeight();
    }

    public final View target;
    public Source source;
    protected PlaybackListener playbackListener;
    protected boolean playing;
    protected int position;

    public EnhancePlaybackView(View target) {
        this.target = target;
    }

    public void setSource(Source source) {
        this.source = source;
        refresh();
    }

    public void refresh() {
        target.postInvalidate();
    }

    public void setOnPlaybackListener(PlaybackListener l) {
        playbackListener = l;
    }

    public void prepare() {
        if (playbackListener != null && source != null) playbackListener.onPrepared(this);
    }

    public boolean isPlaying() { return playing; }
    public void play() { playing = true; if (playbackListener != null) playbackListener.onCompletion(this); playing = false; }
    public void pause() { playing = false; }
    public void halt() { playing = false; position = 0; }
    public int getCurrentPosition() { return position; }
    public int getDuration() { return 0; }
    public int getWidth() { return target.getWidth(); }
    public int getHeight() { return target.getHeight(); }
    public int getVideoWidth() { return source == null ? target.getWidth() : source.getWidth(); }
    public int getVideoHeight() { return source == null ? target.getHeight() : source.getHeight(); }
}
