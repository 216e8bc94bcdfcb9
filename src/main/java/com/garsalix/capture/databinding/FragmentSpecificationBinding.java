/*
 * Wraps the fragment_specification layout and exposes its single RecyclerView, recyclerList, as a
 * typed field. An instance is created by inflate, which builds the layout, or by bind, which wraps
 * an existing root from it; the subclass finds the list and passes it to the protected
 * constructor.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;

public abstract class FragmentSpecificationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerList;

    protected FragmentSpecificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerList = recyclerList;
    }

    @NonNull
    public static FragmentSpecificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_specification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSpecificationBinding bind(@NonNull View view) {
        // The cast only holds for a view inflated from fragment_specification, since bind resolves
        // the binding by that layout id.
        return (FragmentSpecificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_specification);
    }
}
