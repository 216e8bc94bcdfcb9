/*
 * Gives typed access to the views of the dialog_checkout layout: a divider, two icons and a title
 * text. Callers either inflate the layout with one of the static inflate methods or attach to an
 * existing view with bind. In both cases a concrete subclass instance fills the four final fields
 * through the protected constructor.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class DialogCheckoutBinding extends ViewDataBinding {

    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconOne;

    /**
     * Receives views that the subclass has already located, and passes _localFieldCount straight
     * on to ViewDataBinding.
     */
    protected DialogCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bottomDivider,
            ImageView iconFour,
            TextView titleText,
            ImageView iconOne) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.iconFour = iconFour;
        this.titleText = titleText;
        this.iconOne = iconOne;
    }

    @NonNull
    public static DialogCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_checkout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached view tree, which the caller
        // then adds to its own dialog or window.
        return inflate(inflater, null, false);
    }

    public static DialogCheckoutBinding bind(@NonNull View view) {
        return (DialogCheckoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_checkout);
    }
}
