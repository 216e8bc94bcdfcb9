/*
 * Exposes the views of the fragment_photos layout as typed final fields, so callers reach dianzi,
 * print, ivImg, ivPbImg and rootLayout without looking them up by id. A binding comes either from
 * inflating the layout with an inflate overload or from wrapping an already inflated view with
 * bind, both through the default binding component. A subclass then hands the found views to the
 * protected constructor.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class FragmentPhotosBinding extends ViewDataBinding {

    @NonNull
    public final TextView dianzi;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivPbImg;
    @NonNull
    public final TextView print;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Stores each view exactly as passed; the NonNull marks are not checked here, so the subclass
     * must supply every one.
     */
    protected FragmentPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dianzi,
            ImageView ivImg,
            ImageView ivPbImg,
            TextView print,
            LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dianzi = dianzi;
        this.ivImg = ivImg;
        this.ivPbImg = ivPbImg;
        this.print = print;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no parent layout params and the caller
        // must add the returned root view itself.
        return inflate(inflater, null, false);
    }

    public static FragmentPhotosBinding bind(@NonNull View view) {
        return (FragmentPhotosBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_photos);
    }
}
