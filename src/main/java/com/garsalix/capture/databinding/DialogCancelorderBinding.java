/*
 * Exposes the back icon, confirm button and title of the dialog_cancelorder layout. Factories
 * inflate the layout or bind to its existing root. The concrete subclass locates the three views
 * and passes them to the protected constructor.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class DialogCancelorderBinding extends ViewDataBinding {

    /**
     * All three fields are plain View, so type-specific calls need a cast.
     */
    @NonNull
    public final View backIcon;
    @NonNull
    public final View confirmButton;
    @NonNull
    public final View titleText;

    /**
     * Argument order matches the subclass's slots 1 to 3.
     */
    protected DialogCancelorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View backIcon,
            View confirmButton,
            View titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogCancelorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root before the binding is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancelorder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCancelorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    public static DialogCancelorderBinding bind(@NonNull View view) {
        // Expects the root view of dialog_cancelorder.
        return (DialogCancelorderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_cancelorder);
    }
}
