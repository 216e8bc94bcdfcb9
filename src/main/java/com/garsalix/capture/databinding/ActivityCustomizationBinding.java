/*
 * Exposes the activity_customization views as public final fields: an AppActionBar, a TextView, a
 * TabLayout and a ViewPager, all assigned once in the constructor. The static factories inflate or
 * bind the layout and let the default binding component pick the concrete class by layout id.
 * Because the fields are final, a binding stays tied to the views of the single tree it was built
 * from.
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
import androidx.viewpager.widget.ViewPager;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.view.AppActionBar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCustomizationBinding extends ViewDataBinding {

    /**
     * Marked non-null, but the constructor does not check it, so the promise rests on the concrete
     * binding finding each view in the layout.
     */
    @NonNull
    public final AppActionBar titleBar;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView titleView;

    /**
     * The concrete binding must pass the views in exactly this order. Each is stored as given with
     * no null check.
     */
    protected ActivityCustomizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppActionBar titleBar,
            TextView confirmButton,
            TabLayout tabLayout,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.confirmButton = confirmButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.titleView = confirmButton;
    }

    /**
     * The parent supplies layout params, and the view is added to it only when attachToRoot is
     * true.
     */
    @NonNull
    public static ActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_customization, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent with no attach, so the caller places the returned root.
     */
    @NonNull
    public static ActivityCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Expects the root view of an inflated activity_customization tree, because the cast depends
     * on the binding for that layout id.
     */
    public static ActivityCustomizationBinding bind(@NonNull View view) {
        return (ActivityCustomizationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_customization);
    }
}
