// Stand-in for the bundled editing SDK's RawTexture: an off-screen render target of a given size.
package com.alvaza.gles;

public class RawTexture {
    public final int width, height;
    public final boolean opaque;

    public RawTexture(int width, int height, boolean opaque) {
        this.width = width;
        this.height = height;
        this.opaque = opaque;
    }
}
