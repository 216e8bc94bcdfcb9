// Stand-in for the bundled editing SDK's ExtraDrawFrame: one rendered frame (GL texture, size, rotation, transform).
package com.alvaza.models;

public class ExtraDrawFrame {
    public int textureId, width, height, degress, flags;
    public float[] transforms;
}
