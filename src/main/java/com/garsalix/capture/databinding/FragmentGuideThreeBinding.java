/*
 * Wraps the third guide layout and exposes its action button as a plain View. The inflate
 * overloads and bind resolve that layout resource with the default binding component and cast the
 * result to this type.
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

public abstract class FragmentGuideThreeBinding extends ViewDataBinding {

    /**
     * Typed as View, so callers need a cast for anything beyond View methods.
     */
    @NonNull
    public final View actionButton;

    /**
     * Receives the view from the subclass's bindings slot 1 and passes _localFieldCount to the
     * superclass unchanged.
     */
    protected FragmentGuideThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    @NonNull
    public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the tree is added to root; when it is false, root only
        // shapes the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide_three, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the tree comes back detached.
        return inflate(inflater, null, false);
    }

    public static FragmentGuideThreeBinding bind(@NonNull View view) {
        // The view must be the root of the third guide layout, since the result is cast straight
        // to this type.
        return (FragmentGuideThreeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_guide_three);
    }
}
