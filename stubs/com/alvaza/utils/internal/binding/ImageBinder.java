// Stand-in for the bundled editing SDK's ImageBinder: hands a built VirtualImage to a view's player.
package com.alvaza.utils.internal.binding;

import com.alvaza.VirtualImage;
import com.alvaza.VirtualImageView;
import com.alvaza.internal.editor.EnhanceVideoEditor;

public class ImageBinder {
    private final VirtualImageView view;
    private final EnhanceVideoEditor editor;

    public ImageBinder(VirtualImageView view, EnhanceVideoEditor editor) {
        this.view = view;
        this.editor = editor;
    }

    public void setVirtualImage(VirtualImage video) {
        if (video != null) video.attach(editor);
        else editor.setSource(null);
    }
}
