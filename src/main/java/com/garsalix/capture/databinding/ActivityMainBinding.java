/*
 * Binds the activity_main layout and exposes fifteen of its child views as final fields. There is
 * a view pager, a red-dot view, a camera-tab icon, and four tab groups (home, func, order,
 * personal center). Each tab group has a LinearLayout container, an ImageView icon and a TextView
 * label. The constructor takes each view as an argument from the concrete binding, which finds the
 * views by id. The static inflate and bind methods resolve to that concrete class through the
 * activity_main layout id. No variables are declared, so callers drive these views directly.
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
import androidx.viewpager.widget.ViewPager;
import com.garsalix.capture.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * A plain View, not a more specific widget, so only generic View methods such as setVisibility
     * apply to it.
     */
    @NonNull
    public final View activityMainRedDot;

    /**
     * The camera tab has only an icon; unlike the other tabs it has no container or label field.
     */
    @NonNull
    public final ImageView activityMainTabCameraIv;

    /**
     * Container, icon and label for the func tab; the home, order and personal-center groups below
     * follow the same three-field pattern.
     */
    @NonNull
    public final LinearLayout activityMainTabFuncContainer;

    @NonNull
    public final ImageView activityMainTabFuncIv;

    @NonNull
    public final TextView activityMainTabFuncTv;

    @NonNull
    public final LinearLayout activityMainTabHomeContainer;

    @NonNull
    public final ImageView activityMainTabHomeIv;

    @NonNull
    public final TextView activityMainTabHomeTv;

    @NonNull
    public final LinearLayout activityMainTabOrderContainer;

    @NonNull
    public final ImageView activityMainTabOrderIv;

    @NonNull
    public final TextView activityMainTabOrderTv;

    @NonNull
    public final LinearLayout activityMainTabPersonalCenterContainer;

    @NonNull
    public final ImageView activityMainTabPersonalCenterIv;

    @NonNull
    public final TextView activityMainTabPersonalCenterTv;

    /**
     * The view pager in the layout; the tab views above are separate fields and are not linked to
     * it by this class.
     */
    @NonNull
    public final ViewPager activityMainViewPager;

    /**
     * Fields are assigned in parameter order. The concrete binding passes bindings[1] to
     * bindings[15] in that same order, so moving a parameter without matching the index list in
     * the concrete class hands a view to the wrong field. It can also fail a cast.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View activityMainRedDot, ImageView activityMainTabCameraIv, LinearLayout activityMainTabFuncContainer, ImageView activityMainTabFuncIv, TextView activityMainTabFuncTv, LinearLayout activityMainTabHomeContainer, ImageView activityMainTabHomeIv, TextView activityMainTabHomeTv, LinearLayout activityMainTabOrderContainer, ImageView activityMainTabOrderIv, TextView activityMainTabOrderTv, LinearLayout activityMainTabPersonalCenterContainer, ImageView activityMainTabPersonalCenterIv, TextView activityMainTabPersonalCenterTv, ViewPager activityMainViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainRedDot = activityMainRedDot;
        this.activityMainTabCameraIv = activityMainTabCameraIv;
        this.activityMainTabFuncContainer = activityMainTabFuncContainer;
        this.activityMainTabFuncIv = activityMainTabFuncIv;
        this.activityMainTabFuncTv = activityMainTabFuncTv;
        this.activityMainTabHomeContainer = activityMainTabHomeContainer;
        this.activityMainTabHomeIv = activityMainTabHomeIv;
        this.activityMainTabHomeTv = activityMainTabHomeTv;
        this.activityMainTabOrderContainer = activityMainTabOrderContainer;
        this.activityMainTabOrderIv = activityMainTabOrderIv;
        this.activityMainTabOrderTv = activityMainTabOrderTv;
        this.activityMainTabPersonalCenterContainer = activityMainTabPersonalCenterContainer;
        this.activityMainTabPersonalCenterIv = activityMainTabPersonalCenterIv;
        this.activityMainTabPersonalCenterTv = activityMainTabPersonalCenterTv;
        this.activityMainViewPager = activityMainViewPager;
    }

    /**
     * Inflates activity_main and returns the binding, attaching to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment; the caller adds the root view.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an activity_main layout, or the library cannot build the right
     * binding.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
    }
}
