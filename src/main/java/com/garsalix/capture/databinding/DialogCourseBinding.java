/*
 * Gives typed access to the dialog_course layout, which exposes no named views. Only the inflate
 * and bind entry points are provided to create or attach a binding instance.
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

public abstract class DialogCourseBinding extends ViewDataBinding {


    protected DialogCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.dialog_course with the default binding component and returns the
        // matching binding instance.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCourseBinding bind(@NonNull View view) {
        return (DialogCourseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_course);
    }
}
