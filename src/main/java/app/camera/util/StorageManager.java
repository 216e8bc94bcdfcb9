/*
 * Lazily created singleton that copies images into its output or cache directory and asks the
 * media scanner to index the cache copy. outputDir, cacheDir and contextRef are public fields and
 * must be assigned before toOutputFile or scanMediaFile is called.
 */
package app.camera.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.lang.ref.WeakReference;

import app.nav.FileUtils;

public class StorageManager {
    public static volatile StorageManager instance = null;

    public WeakReference<Context> contextRef;
    public String outputDir;
    public String cacheDir;

    public static StorageManager getInstance() {
        // Double-checked locking on the volatile field yields one instance even when several
        // threads call this at once.
        if (instance == null) {
            synchronized (StorageManager.class) {
                if (instance == null) {
                    instance = new StorageManager();
                }
            }
        }
        return instance;
    }

    public String getCacheDir() {
        return cacheDir;
    }

    public String getOutputDir() {
        return outputDir;
    }

    public String toOutputFile(String srcPath) {
        // The copy is named "orig" plus the current millis plus the source extension, so
        // "/a/pic.jpg" at 123 ms becomes outputDir/orig123.jpg. A path with no dot makes
        // substring(-1) throw, and a failed copy returns the source path.
        final String newPath = outputDir + File.separator + "orig" + System.currentTimeMillis() + srcPath.substring(srcPath.lastIndexOf("."));
        if (FileUtils.copyFile(new File(srcPath), newPath)) {
            return newPath;
        }
        return srcPath;
    }

    public void scanMediaFile(String imagePath) {
        if (imagePath == null) {
            return;
        }
        final File imageFile = new File(imagePath);
        final String sourceName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
        // cacheDir is joined without a separator, so it needs its own trailing one for the copy to
        // land inside it.
        final String copyPath = StorageManager.getInstance().getCacheDir().concat("paths_").concat(sourceName);
        boolean success = FileUtils.copyFile(imageFile, copyPath);
        // The scan broadcast is sent only for a successful copy, and only while the weakly held
        // context is still alive.
        if (success && (contextRef != null) && (contextRef.get() != null)) {
            contextRef.get().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(copyPath))));
        }
    }
}
