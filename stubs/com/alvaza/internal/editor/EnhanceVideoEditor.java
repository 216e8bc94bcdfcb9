// Stand-in for the bundled editing SDK's EnhanceVideoEditor: the player core with the editor settings
// the views pass through (frame rate, filters, audio); seeking moves the position and reports it.
package com.alvaza.internal.editor;

import android.view.View;

import com.alvaza.internal.editor.modal.AudioObject;

import java.util.ArrayList;
import java.util.List;

public class EnhanceVideoEditor extends EnhancePlaybackView {
    public interface SeekCompleteListener {
        void onSeekComplete(EnhanceVideoEditor mp, int ms);
    }

    private SeekCompleteListener seekListener;
    private int frameRate = 30, swDecoderSize;
    private boolean requestAudioFocus, autoRepeat, textureOutput;
    private final List<Object> filters = new ArrayList<>();
    private AudioObject audio;

    public EnhanceVideoEditor(View target) {
        super(target);
    }

    public void setOnSeekCompleteListener(SeekCompleteListener l) { seekListener = l; }

    public void seek(int ms, int mode) {
        position = Math.max(0, Math.min(ms, getDuration()));
        if (seekListener != null) seekListener.onSeekComplete(this, position);
    }

    public void setRequestAudioFocus(boolean on) { requestAudioFocus = on; }
    public void setPreviewFrameRate(int fps) { frameRate = fps; }
    public int getPreviewFrameRate() { return frameRate; }
    public void setSWDecoderSize(int size) { swDecoderSize = size; }
    public void setAutoRepeat(boolean on) { autoRepeat = on; }
    public void setTextureOutput(boolean on) { textureOutput = on; }
    public void setAudio(AudioObject audio, boolean needFrequence) { this.audio = audio; }

    public int registerFilter(Object filter) {
        filters.add(filter);
        return filters.size();
    }
}
