/*
 * Exposes the face-beauty screen's FaceBeautySeekBar, TabLayout and title TextView as fields. The
 * inflate overloads and bind resolve the facabeauty layout resource with the default binding
 * component and cast the result to this type. The concrete subclass supplies the three views once
 * through the protected constructor.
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
import com.garsalix.capture.R;
import com.garsalix.capture.newui.edit.facebeauty.FaceBeautySeekBar;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFacabeautyBinding extends ViewDataBinding {

    /**
     * Typed as the app's FaceBeautySeekBar, so the layout must declare that class for this id, or
     * the subclass cast fails.
     */
    @NonNull
    public final FaceBeautySeekBar beautySeekBar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;

    /**
     * The subclass passes the views in bindings-slot order, and _localFieldCount goes to the
     * superclass unchanged.
     */
    protected FragmentFacabeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FaceBeautySeekBar beautySeekBar,
            TabLayout tabLayout,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beautySeekBar = beautySeekBar;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentFacabeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the inflated tree is added to root. When it is false, root
        // only shapes the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_facabeauty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFacabeautyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the tree comes back detached.
        return inflate(inflater, null, false);
    }

    public static FragmentFacabeautyBinding bind(@NonNull View view) {
        // The view must be the root of the facabeauty layout, since the result is cast straight to
        // this type.
        return (FragmentFacabeautyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_facabeauty);
    }
}
