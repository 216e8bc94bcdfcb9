/*
 * An empty subclass of PictureProcessViewModel that only calls the parent constructor.
 */
package com.garsalix.capture.newui.preview;

import com.garsalix.capture.newui.PictureProcessViewModel;

public class PreviewViewModel extends PictureProcessViewModel{

    public PreviewViewModel() {
        super();
    }
}
