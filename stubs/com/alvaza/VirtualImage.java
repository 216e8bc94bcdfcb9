// Stand-in for the bundled editing SDK's VirtualImage: the still-image form of VirtualVideo.
package com.alvaza;

import com.alvaza.exception.InvalidStateException;

public class VirtualImage extends VirtualVideo {
    public void build(VirtualImageView view) throws InvalidStateException {
        if (scenes.isEmpty()) throw new InvalidStateException("No scene to build");
        view.setBuildVirtualVideo(this);
    }
}
