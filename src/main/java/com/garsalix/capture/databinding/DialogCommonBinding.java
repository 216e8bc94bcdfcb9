/*
 * Gives typed access to the dialog_common layout: two Lottie animation views, an ImageView and a
 * title text. The static inflate methods create the view tree from that layout, and bind attaches
 * to a tree that already exists. Either way, a subclass fills the four final fields through the
 * protected constructor.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.garsalix.capture.R;

public abstract class DialogCommonBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView firstAnimation;
    @NonNull
    public final ImageView secondAnimation;
    @NonNull
    public final LottieAnimationView thirdAnimation;
    @NonNull
    public final TextView titleText;

    /**
     * secondAnimation is typed as a plain ImageView, unlike firstAnimation and thirdAnimation, so
     * Lottie calls cannot be made on it.
     */
    protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView firstAnimation,
            ImageView secondAnimation,
            LottieAnimationView thirdAnimation,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstAnimation = firstAnimation;
        this.secondAnimation = secondAnimation;
        this.thirdAnimation = thirdAnimation;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    public static DialogCommonBinding bind(@NonNull View view) {
        return (DialogCommonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common);
    }
}
