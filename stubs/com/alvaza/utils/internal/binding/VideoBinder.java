// Stand-in for the bundled editing SDK's VideoBinder: hands a built VirtualVideo to a view's player.
package com.alvaza.utils.internal.binding;

import com.alvaza.VirtualVideo;
import com.alvaza.VirtualVideoView;
import com.alvaza.internal.editor.EnhanceVideoEditor;

public class VideoBinder {
    private final VirtualVideoView view;
    private final EnhanceVideoEditor editor;

    public VideoBinder(VirtualVideoView view, EnhanceVideoEditor editor) {
        this.view = view;
        this.editor = editor;
    }

    public void setVirtualVideo(VirtualVideo video) {
        if (video != null) video.attach(editor);
        else editor.setSource(null);
    }
}
