/*
 * Holds three image views and a view pager, all assigned once in the constructor after
 * ViewDataBinding is initialised with the component, root and observable-field count.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityGuideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageViewFirst;

    @NonNull
    public final ImageView imageViewSecond;

    @NonNull
    public final ImageView imageViewThird;

    @NonNull
    public final ViewPager viewPager;

    /**
     * A subclass must pass every view here, because the fields are final and marked non-null.
     */
    public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewFirst, ImageView imageViewSecond, ImageView imageViewThird, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.imageViewThird = imageViewThird;
        this.viewPager = viewPager;
    }
}
