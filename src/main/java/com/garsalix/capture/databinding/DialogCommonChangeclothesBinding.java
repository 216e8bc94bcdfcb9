/*
 * Gives typed access to the dialog_common_changeclothes layout: three Lottie animation views and
 * one ImageView. Callers obtain an instance by inflating the layout with the static inflate
 * methods or by binding an existing view. The subclass constructor passes the located views up to
 * the protected constructor, which stores them in the final fields.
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
import com.airbnb.lottie.LottieAnimationView;
import com.garsalix.capture.R;

public abstract class DialogCommonChangeclothesBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView firstAnimation;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LottieAnimationView secondAnimation;
    @NonNull
    public final LottieAnimationView thirdAnimation;

    /**
     * Parameters follow the slot order used by the subclass: firstAnimation, iconImage,
     * secondAnimation, thirdAnimation. A reordering here must be matched in the subclass casts.
     */
    protected DialogCommonChangeclothesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView firstAnimation,
            ImageView iconImage,
            LottieAnimationView secondAnimation,
            LottieAnimationView thirdAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstAnimation = firstAnimation;
        this.iconImage = iconImage;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
    }

    @NonNull
    public static DialogCommonChangeclothesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_changeclothes, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommonChangeclothesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    public static DialogCommonChangeclothesBinding bind(@NonNull View view) {
        // Reuses a view tree already inflated from dialog_common_changeclothes rather than
        // creating a new one.
        return (DialogCommonChangeclothesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common_changeclothes);
    }
}
