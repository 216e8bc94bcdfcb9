/*
 * Gives typed access to the fragment_profile_1 layout; it exposes no child views, only the root
 * and the rebinding lifecycle inherited from ViewDataBinding. Instances come from inflate, which
 * creates the views, or from bind, which wraps a view already inflated from this layout.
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

public abstract class FragmentProfile1Binding extends ViewDataBinding {


    protected FragmentProfile1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentProfile1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentProfile1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProfile1Binding bind(@NonNull View view) {
        // The cast holds only when the view was inflated from fragment_profile_1, since bind
        // resolves the binding by that layout id.
        return (FragmentProfile1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile_1);
    }
}
