// Stand-in for the bundled editing SDK's ImageBindCallback: given an image view and its player.
package com.alvaza.utils.internal.binding;

import com.alvaza.VirtualImageView;
import com.alvaza.internal.editor.EnhanceVideoEditor;

public interface ImageBindCallback {
    void bind(VirtualImageView view, EnhanceVideoEditor editor);
}
