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

public abstract class ActivityAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager albumPager;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView hintText;

    protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager albumPager,
            TextView countText,
            TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumPager = albumPager;
        this.countText = countText;
        this.hintText = hintText;
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAlbumBinding bind(@NonNull View view) {
        return (ActivityAlbumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_album);
    }
}
