/*
 * Exposes thirty-eight views of activity_ephoto_details as public final fields, mostly TextViews
 * grouped under several ConstraintLayouts, plus a ProgressBar, an ImageView and a plain View. It
 * also has a bindable EPhotoDetailViewModel slot. All fields are assigned once in the constructor,
 * in the order the concrete binding passes them, and are never reassigned. inflate and bind
 * resolve the concrete class from R.layout.activity_ephoto_details through the default component.
 * The concrete binding fills viewModel when that variable is bound, and callers then reach each
 * view through its field.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.EPhotoDetailViewModel;

public abstract class ActivityEphotoDetailsBinding extends ViewDataBinding {

    /**
     * Several fields have single-letter names. Callers refer to them by exactly these names, so
     * renaming any of them breaks every user of the binding.
     */
    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;
    /**
     * This is a ConstraintLayout, so hiding it hides every view it contains as a group.
     */
    @NonNull
    public final ConstraintLayout activityEphotoDetailsPayBroadContainer;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView activityEphotoDetailsPayMoneyPrefixTvN;
    /**
     * Like the other ConstraintLayout fields, this holds only a reference. Visibility and content
     * of its children are left to callers.
     */
    @NonNull
    public final ConstraintLayout activityEphotoDetailsPhotoInfoContainer;
    @NonNull
    public final TextView i;
    @NonNull
    public final TextView activityEphotoDetailsReduceMoneyPrefixTvN;
    @NonNull
    public final TextView k;
    @NonNull
    public final TextView l;
    @NonNull
    public final TextView activityEphotoDetailsStatusPrefixTvN;
    /**
     * ViewDataBinding's getRoot returns the inflated root whatever this field holds, so
     * layout-level changes can go through either reference.
     */
    @NonNull
    public final ConstraintLayout activityRootView;
    /**
     * Nothing in this class shows or hides it. Toggling its visibility is up to the code that
     * holds the binding.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout e;
    /**
     * The content view and the two prefix views that follow are separate fields, so text set on
     * one never appears on the others and each must be updated on its own.
     */
    @NonNull
    public final TextView rvItemOrderDetailsActualPriceContentTv;
    @NonNull
    public final TextView rvItemOrderDetailsActualPricePrefixTv1;
    @NonNull
    public final TextView rvItemOrderDetailsActualPricePrefixTv2;
    @NonNull
    public final TextView t;
    @NonNull
    public final TextView rvItemOrderDetailsBackgroundLabelTvN;
    @NonNull
    public final TextView v;
    @NonNull
    public final TextView rvItemOrderDetailsFormatLabelTvN;
    @NonNull
    public final ConstraintLayout x;
    @NonNull
    public final TextView y;
    @NonNull
    public final TextView rvItemOrderDetailsJustPricePrefixTv;
    @NonNull
    public final TextView A;
    @NonNull
    public final TextView rvItemOrderDetailsMmLabelTvN;
    @NonNull
    public final ConstraintLayout p;
    /**
     * The content and its prefix are distinct TextViews, so changing one leaves the other's text
     * as it was.
     */
    @NonNull
    public final TextView rvItemOrderDetailsOrigPriceContentTv;
    @NonNull
    public final View C;
    @NonNull
    public final TextView rvItemOrderDetailsOrigPricePrefixTv;
    @NonNull
    public final ImageView J;
    @NonNull
    public final TextView K;
    @NonNull
    public final TextView rvItemOrderDetailsPxLabelTvN;
    @NonNull
    public final TextView M;
    @NonNull
    public final TextView rvItemOrderDetailsSizeLabelTvN;
    @NonNull
    public final TextView O;

    @Bindable
    protected EPhotoDetailViewModel viewModel;

    protected ActivityEphotoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView a,
            TextView b,
            TextView c,
            TextView d,
            ConstraintLayout activityEphotoDetailsPayBroadContainer,
            TextView f,
            TextView activityEphotoDetailsPayMoneyPrefixTvN,
            ConstraintLayout activityEphotoDetailsPhotoInfoContainer,
            TextView i,
            TextView activityEphotoDetailsReduceMoneyPrefixTvN,
            TextView k,
            TextView l,
            TextView activityEphotoDetailsStatusPrefixTvN,
            ConstraintLayout activityRootView,
            ProgressBar progressBar,
            ConstraintLayout e,
            TextView rvItemOrderDetailsActualPriceContentTv,
            TextView rvItemOrderDetailsActualPricePrefixTv1,
            TextView rvItemOrderDetailsActualPricePrefixTv2,
            TextView t,
            TextView rvItemOrderDetailsBackgroundLabelTvN,
            TextView v,
            TextView rvItemOrderDetailsFormatLabelTvN,
            ConstraintLayout x,
            TextView y,
            TextView rvItemOrderDetailsJustPricePrefixTv,
            TextView A,
            TextView rvItemOrderDetailsMmLabelTvN,
            ConstraintLayout p,
            TextView rvItemOrderDetailsOrigPriceContentTv,
            View C,
            TextView rvItemOrderDetailsOrigPricePrefixTv,
            ImageView J,
            TextView K,
            TextView rvItemOrderDetailsPxLabelTvN,
            TextView M,
            TextView rvItemOrderDetailsSizeLabelTvN,
            TextView O) {
        // The superclass is initialised first, and then each argument is copied unchanged into its
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.activityEphotoDetailsPayBroadContainer = activityEphotoDetailsPayBroadContainer;
        this.f = f;
        this.activityEphotoDetailsPayMoneyPrefixTvN = activityEphotoDetailsPayMoneyPrefixTvN;
        this.activityEphotoDetailsPhotoInfoContainer = activityEphotoDetailsPhotoInfoContainer;
        this.i = i;
        this.activityEphotoDetailsReduceMoneyPrefixTvN = activityEphotoDetailsReduceMoneyPrefixTvN;
        this.k = k;
        this.l = l;
        this.activityEphotoDetailsStatusPrefixTvN = activityEphotoDetailsStatusPrefixTvN;
        this.activityRootView = activityRootView;
        this.progressBar = progressBar;
        this.e = e;
        this.rvItemOrderDetailsActualPriceContentTv = rvItemOrderDetailsActualPriceContentTv;
        this.rvItemOrderDetailsActualPricePrefixTv1 = rvItemOrderDetailsActualPricePrefixTv1;
        this.rvItemOrderDetailsActualPricePrefixTv2 = rvItemOrderDetailsActualPricePrefixTv2;
        this.t = t;
        this.rvItemOrderDetailsBackgroundLabelTvN = rvItemOrderDetailsBackgroundLabelTvN;
        this.v = v;
        this.rvItemOrderDetailsFormatLabelTvN = rvItemOrderDetailsFormatLabelTvN;
        this.x = x;
        this.y = y;
        this.rvItemOrderDetailsJustPricePrefixTv = rvItemOrderDetailsJustPricePrefixTv;
        this.A = A;
        this.rvItemOrderDetailsMmLabelTvN = rvItemOrderDetailsMmLabelTvN;
        this.p = p;
        this.rvItemOrderDetailsOrigPriceContentTv = rvItemOrderDetailsOrigPriceContentTv;
        this.C = C;
        this.rvItemOrderDetailsOrigPricePrefixTv = rvItemOrderDetailsOrigPricePrefixTv;
        this.J = J;
        this.K = K;
        this.rvItemOrderDetailsPxLabelTvN = rvItemOrderDetailsPxLabelTvN;
        this.M = M;
        this.rvItemOrderDetailsSizeLabelTvN = rvItemOrderDetailsSizeLabelTvN;
        this.O = O;
    }

    /**
     * Inflates R.layout.activity_ephoto_details against root, adds it only when attachToRoot is
     * true, and builds the binding through the default component.
     */
    @NonNull
    public static ActivityEphotoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ephoto_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the caller is responsible for placing the returned root
     * in a container.
     */
    @NonNull
    public static ActivityEphotoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an activity_ephoto_details tree, because the binding for that
     * layout id is cast to this type.
     */
    public static ActivityEphotoDetailsBinding bind(@NonNull View view) {
        return (ActivityEphotoDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ephoto_details);
    }
}
