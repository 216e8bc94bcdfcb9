/*
 * Exposes the nineteen views of activity_ephoto_detail, mostly TextViews plus two plain Views, two
 * ImageViews, a ProgressBar and a RelativeLayout, along with a bindable EPhotoDetailViewModel
 * slot. Every view is stored once in the constructor and never reassigned, so the binding stays
 * bound to one inflated tree. The static factories create instances from
 * R.layout.activity_ephoto_detail through the default binding component, and the concrete binding
 * fills viewModel when its variable is set.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.EPhotoDetailViewModel;

public abstract class ActivityEphotoDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView bgColor;
    /**
     * blackView and blackView2 are typed only as View, so callers can change visibility,
     * background or layout params but cannot set text or images through them.
     */
    @NonNull
    public final View blackView;
    @NonNull
    public final View blackView2;
    @NonNull
    public final TextView btnContinuePrint;
    @NonNull
    public final TextView cychicunTextview;
    @NonNull
    public final TextView ddbhDescription;
    @NonNull
    public final TextView ddbhTextview;
    @NonNull
    public final TextView ddztTextview;
    @NonNull
    public final TextView gmsjTextview;
    @NonNull
    public final TextView guigeTextview;
    @NonNull
    public final TextView onlineService;
    /**
     * payButton is a TextView, not a Button, so taps reach it only through a click listener set on
     * it.
     */
    @NonNull
    public final TextView payButton;
    @NonNull
    public final ImageView photoImageview;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * rlVipDiscount is a container, so changing its visibility shows or hides all of its children
     * together.
     */
    @NonNull
    public final RelativeLayout rlVipDiscount;
    @NonNull
    public final ImageView statueImageview;
    @NonNull
    public final TextView xschicunTextview;
    @NonNull
    public final TextView zfjeTextview;
    @NonNull
    public final TextView zfjeTextviewDescription;

    @Bindable
    protected EPhotoDetailViewModel viewModel;

    protected ActivityEphotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bgColor,
            View blackView,
            View blackView2,
            TextView btnContinuePrint,
            TextView cychicunTextview,
            TextView ddbhDescription,
            TextView ddbhTextview,
            TextView ddztTextview,
            TextView gmsjTextview,
            TextView guigeTextview,
            TextView onlineService,
            TextView payButton,
            ImageView photoImageview,
            ProgressBar progressBar,
            RelativeLayout rlVipDiscount,
            ImageView statueImageview,
            TextView xschicunTextview,
            TextView zfjeTextview,
            TextView zfjeTextviewDescription) {
        // The superclass is set up with the component, root and observed-field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgColor = bgColor;
        this.blackView = blackView;
        this.blackView2 = blackView2;
        this.btnContinuePrint = btnContinuePrint;
        this.cychicunTextview = cychicunTextview;
        this.ddbhDescription = ddbhDescription;
        this.ddbhTextview = ddbhTextview;
        this.ddztTextview = ddztTextview;
        this.gmsjTextview = gmsjTextview;
        this.guigeTextview = guigeTextview;
        this.onlineService = onlineService;
        this.payButton = payButton;
        this.photoImageview = photoImageview;
        this.progressBar = progressBar;
        this.rlVipDiscount = rlVipDiscount;
        this.statueImageview = statueImageview;
        this.xschicunTextview = xschicunTextview;
        this.zfjeTextview = zfjeTextview;
        this.zfjeTextviewDescription = zfjeTextviewDescription;
    }

    /**
     * Inflates R.layout.activity_ephoto_detail and builds its binding through the default
     * component, attaching to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityEphotoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_ephoto_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and false, so the inflated root keeps no parent-supplied layout params
     * until the caller adds it.
     */
    @NonNull
    public static ActivityEphotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Accepts only the root view of an activity_ephoto_detail tree, since the binding for that
     * layout id is cast to this type.
     */
    public static ActivityEphotoDetailBinding bind(@NonNull View view) {
        return (ActivityEphotoDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ephoto_detail);
    }
}
