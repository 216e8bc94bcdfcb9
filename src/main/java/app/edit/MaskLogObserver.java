/*
 * Observes Bitmap values and writes one error-level log line for each non-null bitmap; null values
 * are ignored, and nothing else is changed.
 */
package app.edit;

import android.graphics.Bitmap;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.garsalix.capture.newui.edit.EditActivity;

public class MaskLogObserver implements Observer<Bitmap> {
    public final EditActivity activity;

    public MaskLogObserver(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Bitmap bitmap) {
        if (bitmap != null) {
            Log.e("yang", "setMaskUr33333333");
        }
    }
}
