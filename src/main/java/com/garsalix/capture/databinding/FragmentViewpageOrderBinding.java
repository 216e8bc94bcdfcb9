/*
 * Holds typed references to the fragment_viewpage_order views: a header and a footer LinearLayout,
 * a FrameLayout container, a ProgressBar and the pageList RecyclerView. Callers get it from
 * inflate, which creates the view tree, or from bind, which wraps a root already inflated from
 * this layout. The concrete subclass finds the five views and passes them to the protected
 * constructor.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;

public abstract class FragmentViewpageOrderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final RecyclerView pageList;

    /**
     * footerLayout and headerLayout share a type, so passing them in swapped order compiles but
     * binds each field to the other view.
     */
    protected FragmentViewpageOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout footerLayout,
            FrameLayout frameContainer,
            LinearLayout headerLayout,
            ProgressBar loadingBar,
            RecyclerView pageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.frameContainer = frameContainer;
        this.headerLayout = headerLayout;
        this.loadingBar = loadingBar;
        this.pageList = pageList;
    }

    @NonNull
    public static FragmentViewpageOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_viewpage_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewpageOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentViewpageOrderBinding bind(@NonNull View view) {
        // The cast only holds for a view inflated from fragment_viewpage_order, as bind resolves
        // the binding by that layout id.
        return (FragmentViewpageOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_viewpage_order);
    }
}
