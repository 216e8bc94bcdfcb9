/*
 * Exposes the dressing screen's two ImageViews, two RecyclerViews, its TabLayout and a
 * LinearLayout container as fields. Instances come from the inflate overloads or from bind. Each
 * resolves the dressing layout resource with the default binding component. The concrete subclass
 * fills every field once through the protected constructor.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDressingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final RecyclerView firstRecycler;
    /**
     * rootContainer is the view that the concrete binding hands to AppHelpers.onClickCommand along
     * with the view model's clickThrottle.
     */
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final RecyclerView secondRecycler;
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The view arguments arrive in the order the subclass casts them from its bindings array, and
     * _localFieldCount passes through unchanged.
     */
    protected FragmentDressingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView firstImage,
            RecyclerView firstRecycler,
            LinearLayout rootContainer,
            ImageView secondImage,
            RecyclerView secondRecycler,
            TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.firstRecycler = firstRecycler;
        this.rootContainer = rootContainer;
        this.secondImage = secondImage;
        this.secondRecycler = secondRecycler;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static FragmentDressingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the inflated tree is added to root. When it is false, root
        // only shapes the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dressing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDressingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned tree is detached.
        return inflate(inflater, null, false);
    }

    public static FragmentDressingBinding bind(@NonNull View view) {
        // The view must be the root of the dressing layout, since the result is cast straight to
        // this type.
        return (FragmentDressingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dressing);
    }
}
