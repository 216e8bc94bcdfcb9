/*
 * Observable source that runs on subscription and copies the file at the activity's selectedPath
 * byte for byte to destPath. On success it emits destPath and completes; on failure it emits only
 * the error.
 */
package app.util;

import com.garsalix.capture.newui.inan.TransformActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Copies the activity's selected image to destPath unchanged and emits destPath. */
public class FileCopyOnSubscribe implements ObservableOnSubscribe<String> {
    public final TransformActivity activity;
    public final String destPath;

    public FileCopyOnSubscribe(TransformActivity activity, String destPath) {
        this.activity = activity;
        this.destPath = destPath;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) {
        // Missing parent directories are created first, since FileOutputStream fails when the
        // folder does not exist.
        new File(destPath).getParentFile().mkdirs();
        // An existing destination is truncated and overwritten. Both streams are closed by the try
        // before anything is emitted.
        try (InputStream in = new FileInputStream(activity.selectedPath); OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Returns right after onError, so no value or completion follows the error.
            emitter.onError(e);
            return;
        }
        emitter.onNext(destPath);
        emitter.onComplete();
    }
}
