/*
 * Wraps the second guide layout and exposes its one ImageView as ivIco. The inflate overloads and
 * bind resolve that layout resource with the default binding component and cast the result to this
 * type.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class FragmentGuideTwoBinding extends ViewDataBinding {

    /**
     * Filled once by the concrete subclass through the protected constructor and never reassigned.
     */
    @NonNull
    public final ImageView ivIco;

    /**
     * Receives the view from the subclass and passes _localFieldCount to the superclass unchanged.
     */
    protected FragmentGuideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIco) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIco = ivIco;
    }

    @NonNull
    public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the tree is added to root; when it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_two, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the tree is returned detached.
        return inflate(inflater, null, false);
    }

    public static FragmentGuideTwoBinding bind(@NonNull View view) {
        // The view must be the root of the second guide layout, because the result is cast
        // straight to this type.
        return (FragmentGuideTwoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_guide_two);
    }
}
