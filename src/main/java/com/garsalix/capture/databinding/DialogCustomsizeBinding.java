/*
 * Gives typed access to the dialog_customsize layout, which holds two EditText inputs, a
 * CommonTabLayout, a submit Button, a close icon, two other icons, a body LinearLayout and three
 * TextViews. Callers inflate it with a static inflate method or bind an already inflated view. A
 * subclass looks up the eleven views and passes them to the protected constructor, which stores
 * them in final fields.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.flyco.tablayout.CommonTabLayout;
import com.garsalix.capture.R;

public abstract class DialogCustomsizeBinding extends ViewDataBinding {

    @NonNull
    public final EditText amountEdit;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final TextView titleText;

    /**
     * The eleven view parameters arrive in slot order, from amountEdit in slot 1 to titleText in
     * slot 11. Adding or moving a view means changing both this list and the subclass casts.
     */
    protected DialogCustomsizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText amountEdit,
            LinearLayout bodyLayout,
            ImageView closeIcon,
            ImageView firstIcon,
            EditText inputEdit,
            TextView labelText,
            ImageView secondIcon,
            Button submitButton,
            TextView subtitleText,
            CommonTabLayout tabLayout,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdit = amountEdit;
        this.bodyLayout = bodyLayout;
        this.closeIcon = closeIcon;
        this.firstIcon = firstIcon;
        this.inputEdit = inputEdit;
        this.labelText = labelText;
        this.secondIcon = secondIcon;
        this.submitButton = submitButton;
        this.subtitleText = subtitleText;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogCustomsizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.dialog_customsize into the given parent, or into none, with the
        // default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_customsize, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCustomsizeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root is detached and has to be added by the
        // caller.
        return inflate(inflater, null, false);
    }

    public static DialogCustomsizeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from dialog_customsize and casts the result to
        // this type.
        return (DialogCustomsizeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_customsize);
    }
}
