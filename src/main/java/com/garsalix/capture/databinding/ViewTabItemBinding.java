/*
 * Binds the view_tab_item layout but exposes no view fields, so callers reach only the root
 * through the ViewDataBinding base. Instances come from inflate or bind, both using the default
 * binding component.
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

public abstract class ViewTabItemBinding extends ViewDataBinding {


    protected ViewTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The subclass passes 0 here, because no local fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_tab_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTabItemBinding bind(@NonNull View view) {
        // The view must be the root of a view_tab_item inflation for the cast to hold.
        return (ViewTabItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_tab_item);
    }
}
