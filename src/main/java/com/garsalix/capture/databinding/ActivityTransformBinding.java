/*
 * Exposes the views of the activity_transform layout as public final fields and provides factory
 * methods that either inflate that layout or bind to a view already inflated from it. The subclass
 * fills every field once through the protected constructor after mapping the view tree, so callers
 * should obtain instances only through inflate or bind.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class ActivityTransformBinding extends ViewDataBinding {

    @NonNull
    public final TextView convertButton;
    @NonNull
    public final View convertPanel;
    @NonNull
    public final View emptyHint;
    @NonNull
    public final View formatPanel;
    @NonNull
    public final TextView formatText;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView jpgCheck;
    @NonNull
    public final LinearLayout jpgLayout;
    @NonNull
    public final ImageView jpgPicker;
    @NonNull
    public final TextView jpgText;
    @NonNull
    public final ImageView pngCheck;
    @NonNull
    public final LinearLayout pngLayout;
    @NonNull
    public final ImageView pngPicker;
    @NonNull
    public final TextView pngText;
    @NonNull
    public final ImageView rootLayout;
    @NonNull
    public final TextView saveTipText;

    /**
     * Stores each view exactly as received. The parameter order must match the order in which the
     * subclass passes its mapped slots, or fields receive the wrong view.
     */
    protected ActivityTransformBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView convertButton,
            View convertPanel,
            View emptyHint,
            View formatPanel,
            TextView formatText,
            ImageView iv,
            ImageView jpgCheck,
            LinearLayout jpgLayout,
            ImageView jpgPicker,
            TextView jpgText,
            ImageView pngCheck,
            LinearLayout pngLayout,
            ImageView pngPicker,
            TextView pngText,
            ImageView rootLayout,
            TextView saveTipText) {
        // _localFieldCount sizes the base class's tracking of observable fields; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.convertButton = convertButton;
        this.convertPanel = convertPanel;
        this.emptyHint = emptyHint;
        this.formatPanel = formatPanel;
        this.formatText = formatText;
        this.iv = iv;
        this.jpgCheck = jpgCheck;
        this.jpgLayout = jpgLayout;
        this.jpgPicker = jpgPicker;
        this.jpgText = jpgText;
        this.pngCheck = pngCheck;
        this.pngLayout = pngLayout;
        this.pngPicker = pngPicker;
        this.pngText = pngText;
        this.rootLayout = rootLayout;
        this.saveTipText = saveTipText;
    }

    @NonNull
    public static ActivityTransformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_transform through the default binding component. When attachToRoot is
        // true the new tree is added to root; a non-null root also supplies its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_transform, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransformBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false leave the new view detached, so the caller must add the
        // binding's root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static ActivityTransformBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from activity_transform.
        return (ActivityTransformBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_transform);
    }
}
