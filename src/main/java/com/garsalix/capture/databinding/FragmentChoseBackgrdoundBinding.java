/*
 * Binding type for fragment_chose_backgrdound that exposes eighteen ImageViews as public final
 * fields, grouped by name into bg, icon and selected views. The constructor is the only place they
 * are assigned, using views the implementing subclass supplies from its mapped array, so each
 * field keeps the same view for the life of the binding. The static factories either inflate the
 * layout through the default component or bind a root already inflated from it. Both return the
 * subclass for this layout id.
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

public abstract class FragmentChoseBackgrdoundBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgBlue;
    @NonNull
    public final ImageView bgBlueGradient;
    @NonNull
    public final ImageView bgGrayGradient;
    @NonNull
    public final ImageView bgRed;
    @NonNull
    public final ImageView bgRedGradient;
    @NonNull
    public final ImageView bgWhite;
    @NonNull
    public final ImageView icon5bbeij1;
    @NonNull
    public final ImageView icon5bbeij2;
    @NonNull
    public final ImageView icon5bbeij3;
    @NonNull
    public final ImageView icon5bbeij4;
    @NonNull
    public final ImageView icon5hongbeij2;
    @NonNull
    public final ImageView iconBaibeij2;
    @NonNull
    public final ImageView selectedBaibeij1;
    @NonNull
    public final ImageView selectedBaibeij2;
    @NonNull
    public final ImageView selectedBaibeij3;
    @NonNull
    public final ImageView selectedBaibeij5;
    @NonNull
    public final ImageView selectedBaibeij6;
    @NonNull
    public final ImageView selectedBaibeij7;

    /**
     * The eighteen parameters are assigned in declaration order, so a subclass must pass the views
     * in exactly this order. All share the ImageView type, so a mix-up would compile and swap
     * views without any error.
     */
    protected FragmentChoseBackgrdoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bgBlue,
            ImageView bgBlueGradient,
            ImageView bgGrayGradient,
            ImageView bgRed,
            ImageView bgRedGradient,
            ImageView bgWhite,
            ImageView icon5bbeij1,
            ImageView icon5bbeij2,
            ImageView icon5bbeij3,
            ImageView icon5bbeij4,
            ImageView icon5hongbeij2,
            ImageView iconBaibeij2,
            ImageView selectedBaibeij1,
            ImageView selectedBaibeij2,
            ImageView selectedBaibeij3,
            ImageView selectedBaibeij5,
            ImageView selectedBaibeij6,
            ImageView selectedBaibeij7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgBlue = bgBlue;
        this.bgBlueGradient = bgBlueGradient;
        this.bgGrayGradient = bgGrayGradient;
        this.bgRed = bgRed;
        this.bgRedGradient = bgRedGradient;
        this.bgWhite = bgWhite;
        this.icon5bbeij1 = icon5bbeij1;
        this.icon5bbeij2 = icon5bbeij2;
        this.icon5bbeij3 = icon5bbeij3;
        this.icon5bbeij4 = icon5bbeij4;
        this.icon5hongbeij2 = icon5hongbeij2;
        this.iconBaibeij2 = iconBaibeij2;
        this.selectedBaibeij1 = selectedBaibeij1;
        this.selectedBaibeij2 = selectedBaibeij2;
        this.selectedBaibeij3 = selectedBaibeij3;
        this.selectedBaibeij5 = selectedBaibeij5;
        this.selectedBaibeij6 = selectedBaibeij6;
        this.selectedBaibeij7 = selectedBaibeij7;
    }

    /**
     * attachToRoot true adds the inflated tree to root. False only uses root, when given, for
     * layout params.
     */
    @NonNull
    public static FragmentChoseBackgrdoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chose_backgrdound, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates with a null parent, so nothing is attached.
     */
    @NonNull
    public static FragmentChoseBackgrdoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Expects the root of a fragment_chose_backgrdound tree.
     */
    public static FragmentChoseBackgrdoundBinding bind(@NonNull View view) {
        return (FragmentChoseBackgrdoundBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chose_backgrdound);
    }
}
