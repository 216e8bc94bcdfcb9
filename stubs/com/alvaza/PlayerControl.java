// Stand-in for the bundled editing SDK's PlayerControl: the playback controls of a preview view.
package com.alvaza;

import com.alvaza.models.VisualCustomFilter;

public interface PlayerControl {
    abstract class PlayerListener {
        public void onPlayerPrepared() {
        }

        public void onPlayerCompletion() {
        }

        public boolean onPlayerError(int what, int extra, String detail) {
            return false;
        }

        public void onGetCurrentPosition(float position) {
        }
    }

    boolean isPlaying();

    void seekTo(float time);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setPreviewFrameRate(int fps);

    int registerCustomFilter(VisualCustomFilter filter);

    void setOnPlaybackListener(PlayerListener listener);

    float getCurrentPosition();

    float getDuration();

    void pause();

    void start(float time);

    void start();

    void stop();
}
