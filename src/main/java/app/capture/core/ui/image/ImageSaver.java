/*
 * Encodes the bitmap fully in memory, optionally rewrites the encoded bytes to carry a dpi, then
 * writes them in one go. The second save only looks up the source's dpi and calls the first.
 */
package app.capture.core.ui.image;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import app.util.AppUtils2;
import app.util.ImageCompressor;
import app.util.ImageDpiReader;

/** Writes a bitmap to dir/name as PNG (".png" names) or JPEG, with its dpi stored in the file. */
public class ImageSaver {

    /** The saved file's path, or null when it could not be written. */
    public static String save(Bitmap bitmap, String dir, String name, int dpi) {
        int format = ImageCompressor.detectFormat(name);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100; PNG encoding ignores it.
        bitmap.compress(format == 1 ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, bytes);
        // A dpi of 0 or less keeps the encoded bytes unchanged.
        byte[] data = dpi > 0 ? ImageCompressor.applyDpi(bytes.toByteArray(), dpi, format) : bytes.toByteArray();
        File file = new File(dir, name);
        // If the folder cannot be made, opening the stream below fails and null is returned.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Saves with the dpi stored in the source image. */
    public static String save(Bitmap bitmap, String dir, String name, String sourcePath) {
        // PNG sources are read with ImageDpiReader and others with AppUtils2.getImageDpi; only the
        // first value is passed on.
        int[] dpi = "png".equals(AppUtils2.getImageFormat(sourcePath)) ? ImageDpiReader.readPhysicalDimensions(sourcePath) : AppUtils2.getImageDpi(sourcePath);
        return save(bitmap, dir, name, dpi[0]);
    }
}
