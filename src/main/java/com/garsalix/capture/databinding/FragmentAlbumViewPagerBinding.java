/*
 * Binding type for fragment_album_view_pager with a single ViewPager exposed as a public final
 * field, set once by the subclass constructor. Static methods inflate the layout or bind an
 * existing root of it.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.garsalix.capture.R;

public abstract class FragmentAlbumViewPagerBinding extends ViewDataBinding {


    @NonNull
    public final ViewPager f;

    /**
     * The subclass supplies the ViewPager from slot 1 of its mapped array.
     */
    protected FragmentAlbumViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager f) {
        super(_bindingComponent, _root, _localFieldCount);
        this.f = f;
    }

    @NonNull
    public static FragmentAlbumViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album_view_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and does not attach, so the caller places the returned root.
     */
    @NonNull
    public static FragmentAlbumViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Needs a root inflated from fragment_album_view_pager.
     */
    public static FragmentAlbumViewPagerBinding bind(@NonNull View view) {
        return (FragmentAlbumViewPagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_album_view_pager);
    }
}
