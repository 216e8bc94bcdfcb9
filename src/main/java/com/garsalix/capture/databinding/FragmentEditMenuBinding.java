/*
 * Exposes the edit menu's action button and three layouts as plain View fields. The inflate
 * overloads and bind all resolve the edit-menu layout resource with the default binding component
 * and cast the result to this type. The concrete subclass fills the fields once.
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

public abstract class FragmentEditMenuBinding extends ViewDataBinding {

    /**
     * All four fields are typed as View, so callers need a cast to use anything beyond View
     * methods.
     */
    @NonNull
    public final View actionButton;
    @NonNull
    public final View firstLayout;
    @NonNull
    public final View secondLayout;
    @NonNull
    public final View thirdLayout;

    /**
     * The subclass passes the views in bindings-slot order, and _localFieldCount goes to the
     * superclass unchanged.
     */
    protected FragmentEditMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View actionButton,
            View firstLayout,
            View secondLayout,
            View thirdLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    @NonNull
    public static FragmentEditMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the tree is added to root. When it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEditMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the tree is returned detached.
        return inflate(inflater, null, false);
    }

    public static FragmentEditMenuBinding bind(@NonNull View view) {
        // The view must be the root of the edit-menu layout, because the result is cast straight
        // to this type.
        return (FragmentEditMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_edit_menu);
    }
}
