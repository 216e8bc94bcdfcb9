/*
 * Gives typed access to the dialog_course_capture layout: a Banner carousel, an ImageView and an
 * IndicatorView from the com.to.aboomy.banner library. The static inflate methods build the view
 * tree, and bind wraps an existing one. The subclass supplies the three located views to the
 * protected constructor, which keeps them in the final fields.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;

public abstract class DialogCourseCaptureBinding extends ViewDataBinding {

    @NonNull
    public final Banner bannerView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final IndicatorView indicatorView;

    /**
     * Receives views in slot order, banner first, so the subclass casts must line up with this
     * list.
     */
    protected DialogCourseCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner bannerView,
            ImageView imageView,
            IndicatorView indicatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.imageView = imageView;
        this.indicatorView = indicatorView;
    }

    @NonNull
    public static DialogCourseCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_course_capture, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCourseCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach leaves the caller in charge of where the root is placed.
        return inflate(inflater, null, false);
    }

    public static DialogCourseCaptureBinding bind(@NonNull View view) {
        return (DialogCourseCaptureBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_course_capture);
    }
}
