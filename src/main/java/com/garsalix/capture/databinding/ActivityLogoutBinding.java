/*
 * Inflates or attaches the activity_logout layout and returns it as a typed binding. Both inflate
 * overloads delegate to ViewDataBinding.inflateInternal with the default component, and bind wraps
 * an existing view tree. Only the root view is reachable through it.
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

public abstract class ActivityLogoutBinding extends ViewDataBinding {


    protected ActivityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates activity_logout under the optional root, and attaches the result to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_logout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and no attachment, so the caller places the returned root view itself.
     */
    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view has to be the root of an activity_logout layout, since the library builds the
     * binding from that layout id.
     */
    public static ActivityLogoutBinding bind(@NonNull View view) {
        return (ActivityLogoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_logout);
    }
}
