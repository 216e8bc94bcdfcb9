/*
 * Inflates or attaches the activity_main_1 layout as a typed binding with no child views or
 * variables. The two inflate overloads share ViewDataBinding.inflateInternal with the default
 * component. bind adopts a view tree that was inflated earlier.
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

public abstract class ActivityMain1Binding extends ViewDataBinding {


    protected ActivityMain1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to inflate(inflater, null, false); the caller must attach the returned root view
     * itself.
     */
    @NonNull
    public static ActivityMain1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Works only on the root of an activity_main_1 layout, because the layout id decides which
     * binding the library creates.
     */
    public static ActivityMain1Binding bind(@NonNull View view) {
        return (ActivityMain1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main_1);
    }
}
