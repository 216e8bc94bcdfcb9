/*
 * Binding type for fragment_album exposing nine child views as public final fields: six TextViews,
 * a TabLayout and two ViewPagers. The constructor sets them once from the mapped view array. The
 * static factories inflate the layout or attach to an existing root, and both return the concrete
 * subclass.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.garsalix.capture.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAlbumBinding extends ViewDataBinding {

    @NonNull
    public final TextView c;
    @NonNull
    public final TabLayout e;
    @NonNull
    public final ViewPager f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView j;
    @NonNull
    public final TextView k;
    @NonNull
    public final ViewPager n;

    /**
     * Parameter order must stay aligned with the subclass, which passes bindings[1] to bindings[9]
     * in this order. Reordering either side hands views to the wrong fields or makes the casts
     * fail.
     */
    protected FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView c,
            TabLayout e,
            ViewPager f,
            TextView g,
            TextView h,
            TextView i,
            TextView j,
            TextView k,
            ViewPager n) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.n = n;
    }

    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of a fragment_album tree.
     */
    public static FragmentAlbumBinding bind(@NonNull View view) {
        return (FragmentAlbumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_album);
    }
}
