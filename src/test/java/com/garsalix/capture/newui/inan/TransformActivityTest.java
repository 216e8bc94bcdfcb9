/*
 * Drives the format-conversion screen under Robolectric: picker results go straight into
 * onActivityResult, the conversion is awaited through the latest toast, and the saved PNG is read
 * back for its dpi and its pHYs CRC. The other tests call ImageCompressor alone for webp output
 * and check that the dialog tagged "dialog" does not come back after a recreate.
 */
package com.garsalix.capture.newui.inan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.garsalix.capture.newui.CustomSizeCameraTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.zip.CRC32;

import app.camera.util.StorageManager;
import app.capture.core.ui.image.ImageSaver;
import app.util.ImageCompressor;
import app.util.ImageDpiReader;

/** The tools tab's 格式转换: a picked 300 dpi JPEG becomes a PNG of the same dpi; a non-image is refused; webp output; the storage explanation. */
@RunWith(RobolectricTestRunner.class)
public class TransformActivityTest {

    @Test
    public void jpegConvertsToPngKeepingDpiAndNonImageIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TransformActivity screen = Robolectric.buildActivity(TransformActivity.class, CustomSizeCameraTest.toolsEntry("格式转换")).setup().get();
        File text = new File(app.getCacheDir(), "notes.jpg");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not an image".getBytes());
        }
        pick(screen, text);
        // Text bytes under a .jpg name are refused: nothing is selected and an error string is
        // toasted.
        assertNull(screen.selectedPath);
        assertEquals(screen.getString(2131820732), ShadowToast.getTextOfLatestToast());

        String jpeg = ImageSaver.save(Bitmap.createBitmap(413, 579, Bitmap.Config.ARGB_8888), app.getCacheDir().getPath(), "id.jpg", 300);
        pick(screen, new File(jpeg));
        assertEquals("JPEG", screen.formatName);
        screen.binding.convertButton.performClick();
        // The result arrives asynchronously, so the main looper is drained every 50 ms for up to
        // 200 rounds, about 10 seconds, until the saved toast shows.
        for (int i = 0; i < 200 && !"照片已保存至手机相册".equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // the converted copy, then its compressed result (name_<time>.png), which gets the dpi
        File[] pngs = new File(StorageManager.getInstance().getOutputDir()).listFiles((dir, name) -> name.matches(".*_\\d+\\.png"));
        // Only one file may match name_<digits>.png, and its dpi must be 300, like the source
        // JPEG.
        assertEquals(1, pngs.length);
        assertEquals(300, ImageDpiReader.readPhysicalDimensions(pngs[0].getPath())[0]);
        byte[] png = Files.readAllBytes(pngs[0].toPath());
        CRC32 crc = new CRC32();
        // 8 signature bytes plus a 25-byte IHDR chunk put the pHYs length at 33 and its type at
        // 37; type plus 9 data bytes is 13, and the stored CRC follows at 50.
        crc.update(png, 37, 13); // pHYs type and data, after IHDR
        // The mask turns the signed int into the unsigned value that CRC32.getValue() returns.
        assertEquals(crc.getValue(), ByteBuffer.wrap(png, 50, 4).getInt() & 0xffffffffL);
    }

    @Test
    public void aWebpResultIsWritten() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String jpeg = ImageSaver.save(Bitmap.createBitmap(413, 579, Bitmap.Config.ARGB_8888), app.getCacheDir().getPath(), "id.jpg", 300);
        // With these arguments the returned path swaps the requested .jpg for .webp.
        String webp = ImageCompressor.compressImage(jpeg, app.getCacheDir() + "/out.jpg", 80, 2);
        assertEquals(app.getCacheDir() + "/out.webp", webp);
        assertTrue(new File(webp).length() > 0);
    }

    @Test
    public void theStorageExplanationRestoredAfterARotationCloses() {
        ActivityController<TransformActivity> c = Robolectric.buildActivity(TransformActivity.class, CustomSizeCameraTest.toolsEntry("格式转换")).setup();
        c.get().binding.iv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(c.get().getSupportFragmentManager().findFragmentByTag("dialog"));
        // recreate() saves state and rebuilds the activity from it, as a rotation does.
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    static void pick(TransformActivity screen, File file) {
        // Passes a file Uri as a picker result, then drains the main looper so posted work runs
        // before the caller asserts.
        screen.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
