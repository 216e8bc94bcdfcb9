/*
 * Exposes activity_edit_inan as typed fields: two ConstraintLayouts, four TextView tabs in a
 * LinearLayout, a CustomViewPager, a FragmentContainerView, two ImageViews, a ProgressBar and a
 * RelativeLayout. There is also a bindable EditViewModel slot. All views are assigned once in the
 * constructor, and viewModel is filled by the concrete binding when its variable is set. Instances
 * are created only through inflate or bind, which choose the concrete class from
 * R.layout.activity_edit_inan through the default component.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.edit.EditViewModel;
import com.garsalix.capture.newwidget.CustomViewPager;

public abstract class ActivityEditInanBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout previewLayout;
    /**
     * The four tab fields are plain TextViews, so they have no built-in checked state. Any
     * selection state has to be kept by the code that uses them.
     */
    @NonNull
    public final TextView activityEditInanBeautyTab;
    @NonNull
    public final TextView activityEditInanBgTab;
    @NonNull
    public final TextView activityEditInanDressingTab;
    @NonNull
    public final TextView activityEditInanSizeTab;
    @NonNull
    public final CustomViewPager viewPager;
    @NonNull
    public final LinearLayout activityEditTabContainerN;
    /**
     * A FragmentContainerView hosts fragments placed by a FragmentManager. The binding only keeps
     * the reference and adds no fragment itself.
     */
    @NonNull
    public final FragmentContainerView contentLayout;
    @NonNull
    public final ImageView ivFaceSwitch;
    @NonNull
    public final ImageView overlayLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final ConstraintLayout rootContainer;

    @Bindable
    protected EditViewModel viewModel;

    /**
     * The arguments must arrive in the declared order. The four adjacent TextView tabs, and the
     * two ImageViews and two ConstraintLayouts, share types, so a swap would compile and bind the
     * wrong view.
     */
    protected ActivityEditInanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout previewLayout,
            TextView activityEditInanBeautyTab,
            TextView activityEditInanBgTab,
            TextView activityEditInanDressingTab,
            TextView activityEditInanSizeTab,
            CustomViewPager viewPager,
            LinearLayout activityEditTabContainerN,
            FragmentContainerView contentLayout,
            ImageView ivFaceSwitch,
            ImageView overlayLayout,
            ProgressBar progressBar,
            RelativeLayout rlContent,
            ConstraintLayout rootContainer) {
        // Passes the framework's component, root and observed-field count up before any view field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.previewLayout = previewLayout;
        this.activityEditInanBeautyTab = activityEditInanBeautyTab;
        this.activityEditInanBgTab = activityEditInanBgTab;
        this.activityEditInanDressingTab = activityEditInanDressingTab;
        this.activityEditInanSizeTab = activityEditInanSizeTab;
        this.viewPager = viewPager;
        this.activityEditTabContainerN = activityEditTabContainerN;
        this.contentLayout = contentLayout;
        this.ivFaceSwitch = ivFaceSwitch;
        this.overlayLayout = overlayLayout;
        this.progressBar = progressBar;
        this.rlContent = rlContent;
        this.rootContainer = rootContainer;
    }

    /**
     * The layout is inflated against root, and it is attached to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityEditInanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_inan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and no attach, so the caller must add the returned root view.
     */
    @NonNull
    public static ActivityEditInanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an activity_edit_inan tree for the cast to this type to
     * succeed.
     */
    public static ActivityEditInanBinding bind(@NonNull View view) {
        return (ActivityEditInanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit_inan);
    }
}
