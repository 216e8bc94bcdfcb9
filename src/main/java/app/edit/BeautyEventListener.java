/*
 * Holds the edit activity as a beauty fragment draw callback and declares no methods of its own.
 */
package app.edit;

import com.garsalix.capture.newui.edit.EditActivity;
import com.bravotra.beauty.BeautyFragment;

public class BeautyEventListener implements BeautyFragment.DrawCallback {
    public final EditActivity activity;

    public BeautyEventListener(EditActivity activity) {
        this.activity = activity;
    }
}
