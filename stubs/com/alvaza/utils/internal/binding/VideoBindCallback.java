// Stand-in for the bundled editing SDK's VideoBindCallback: given a video view and its player.
package com.alvaza.utils.internal.binding;

import com.alvaza.VirtualVideoView;
import com.alvaza.internal.editor.EnhanceVideoEditor;

public interface VideoBindCallback {
    void bind(VirtualVideoView view, EnhanceVideoEditor editor);
}
