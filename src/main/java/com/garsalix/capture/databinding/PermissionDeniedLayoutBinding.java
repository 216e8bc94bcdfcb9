/*
 * Provides a typed factory for a layout that exposes no child fields, letting callers inflate it,
 * optionally under a parent, or bind a view already inflated from it, with all three entry points
 * using the default binding component.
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

public abstract class PermissionDeniedLayoutBinding extends ViewDataBinding {


    protected PermissionDeniedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PermissionDeniedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters for the root view;
        // with true the inflated view is added to the parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.permission_denied_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PermissionDeniedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PermissionDeniedLayoutBinding bind(@NonNull View view) {
        return (PermissionDeniedLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.permission_denied_layout);
    }
}
