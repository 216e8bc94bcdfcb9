// Stand-in for the bundled editing SDK's ExtTexture: wraps an existing GL texture id and target.
package com.alvaza.gles;

public class ExtTexture {
    public final GLES20Canvas canvas;
    public final int target, id;
    public boolean opaque = true, flipVertically;

    public ExtTexture(GLES20Canvas canvas, int target, int id) {
        this.canvas = canvas;
        this.target = target;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
    }

    public void setFlipperVertically(boolean flip) {
        this.flipVertically = flip;
    }
}
