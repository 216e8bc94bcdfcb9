// Stand-in for the bundled editing SDK's GLES20Canvas. The renderer stand-in draws with android.graphics
// and produces no GL frames, so this canvas only keeps its size and render target.
package com.alvaza.gles;

import android.opengl.Matrix;

public class GLES20Canvas {
    public int width, height;
    public RawTexture target;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void beginRenderTarget(RawTexture texture) {
        target = texture;
    }

    public void endRenderTarget() {
        target = null;
    }

    public void drawTexture(ExtTexture texture, float[] matrix, int x, int y, int w, int h) {
    }

    public void deleteRecycledResources() {
    }

    public static void rotateTextureMatrix(float[] matrix, int degrees) {
        if (matrix == null || degrees % 360 == 0) return;
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0);
        Matrix.rotateM(matrix, 0, degrees, 0, 0, 1);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0);
    }
}
