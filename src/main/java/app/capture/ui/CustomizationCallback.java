/*
 * Implements the customization fragment's callback interface and holds the activity and fragment
 * it was created with; it declares no methods beyond its constructor.
 */
package app.capture.ui;

import com.garsalix.capture.newui.CustomizationActivity;
import com.garsalix.capture.newui.fragment.CustomizationFragment;

public class CustomizationCallback implements CustomizationFragment.CustomizationCallback {
    public final CustomizationActivity activity;
    public final CustomizationFragment fragment;

    public CustomizationCallback(CustomizationActivity activity, CustomizationFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
