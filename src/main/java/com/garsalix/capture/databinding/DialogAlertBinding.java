/*
 * Exposes the title, message, cancel and confirm TextViews of the dialog_alert layout. Factories
 * inflate the layout or bind to its existing root. The concrete subclass finds the four views and
 * hands them to the protected constructor.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class DialogAlertBinding extends ViewDataBinding {

    /**
     * All four fields are TextViews, so text can be set directly on each.
     */
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;

    /**
     * Views arrive in the subclass's slot order 1 to 4.
     */
    protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelText,
            TextView confirmText,
            TextView messageText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for every inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    public static DialogAlertBinding bind(@NonNull View view) {
        // The view must be the root of dialog_alert.
        return (DialogAlertBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_alert);
    }
}
