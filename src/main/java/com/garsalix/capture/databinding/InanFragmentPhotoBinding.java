/*
 * Holds typed references to the inan_fragment_photo views: coverBorder, a plain View, the
 * photoImage and iconImage image views, and the photoContainer ConstraintLayout. An instance comes
 * from inflate, which builds the layout, or from bind, which wraps a root already inflated from
 * it. The concrete subclass locates the four views and passes them to the protected constructor.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class InanFragmentPhotoBinding extends ViewDataBinding {

    @NonNull
    public final View coverBorder;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ConstraintLayout photoContainer;
    @NonNull
    public final ImageView iconImage;

    /**
     * photoImage and iconImage share a type, so passing them in swapped order compiles but binds
     * each field to the other view.
     */
    protected InanFragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View coverBorder,
            ImageView photoImage,
            ConstraintLayout photoContainer,
            ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverBorder = coverBorder;
        this.photoImage = photoImage;
        this.photoContainer = photoContainer;
        this.iconImage = iconImage;
    }

    @NonNull
    public static InanFragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.inan_fragment_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InanFragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InanFragmentPhotoBinding bind(@NonNull View view) {
        return (InanFragmentPhotoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.inan_fragment_photo);
    }
}
