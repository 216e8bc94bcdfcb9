// Stand-in for the pngquant library's LibPngQuant (native PNG palette quantizer): plain Java
// colour-level reduction of the image by the quality, written back as PNG.
package com.nicdahlquist.pngquant;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class LibPngQuant {

    public boolean pngQuantFile(File inputFile, File outputFile, int minQuality, int maxQuality) {
        Bitmap src = BitmapFactory.decodeFile(inputFile.getAbsolutePath());
        if (src == null) return false;
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        // Posterizes each channel to multiples of step (quality 50 gives step 2) instead of
        // building pngquant's indexed palette, so the output stays 32-bit.
        int step = Math.max(1, 256 / Math.max(2, Math.max(minQuality, maxQuality) * 256 / 100));
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            int r = (p >> 16 & 0xff) / step * step, g = (p >> 8 & 0xff) / step * step, b = (p & 0xff) / step * step;
            px[i] = (p & 0xff000000) | r << 16 | g << 8 | b;
        }
        Bitmap out = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        try (OutputStream os = new FileOutputStream(outputFile)) {
            return out.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (Exception e) {
            return false;
        }
    }
}
