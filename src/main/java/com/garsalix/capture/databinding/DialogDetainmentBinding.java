/*
 * Gives typed access to the dialog_detainment layout, which exposes two ImageViews. The static
 * inflate methods create the view tree, and bind attaches to an existing one. The subclass passes
 * the two located views to the protected constructor, which keeps them in the final fields.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class DialogDetainmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView thirdImage;

    /**
     * Expects firstImage then thirdImage, the same order as slots 1 and 2 in the subclass.
     */
    protected DialogDetainmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstImage,
            ImageView thirdImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.thirdImage = thirdImage;
    }

    @NonNull
    public static DialogDetainmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_detainment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDetainmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    public static DialogDetainmentBinding bind(@NonNull View view) {
        return (DialogDetainmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_detainment);
    }
}
