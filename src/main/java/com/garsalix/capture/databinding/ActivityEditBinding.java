/*
 * Exposes the views of activity_edit as final fields: an image frame, a RelativeLayout holding a
 * GLSurfaceView, two ImageViews, a ProgressBar, a RadioGroup with four RadioButtons, and a
 * CustomViewPager in a RelativeLayout. It also has a bindable EditViewModel slot. The constructor
 * stores each view once, and the concrete binding fills viewModel when the layout variable is set.
 * Instances come only from inflate or bind, which resolve the concrete class from
 * R.layout.activity_edit.
 */
package com.garsalix.capture.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.edit.EditViewModel;
import com.garsalix.capture.newwidget.CustomViewPager;

public abstract class ActivityEditBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flImg;
    @NonNull
    public final RelativeLayout flSurface;
    /**
     * GLSurfaceView renders on its own GL thread, so code driving it from this binding must
     * respect that thread split.
     */
    @NonNull
    public final GLSurfaceView glSurface;
    @NonNull
    public final ImageView ivDuibi;
    @NonNull
    public final ImageView ivOriginal;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RadioButton tabBackgroundBtn;
    @NonNull
    public final RadioButton tabBeautifulBtn;
    @NonNull
    public final RadioButton tabClothesBtn;
    @NonNull
    public final RadioButton tabGuigeBtn;
    /**
     * RadioGroup keeps at most one of its RadioButton children checked, so selecting one tab
     * button unchecks the others in the group.
     */
    @NonNull
    public final RadioGroup tabRadioGroup;
    @NonNull
    public final CustomViewPager viewPager;
    @NonNull
    public final RelativeLayout viewpageContain;

    @Bindable
    protected EditViewModel viewModel;

    /**
     * The four RadioButton and two ImageView parameters sit next to others of the same type, so
     * passing them in the wrong order still compiles and silently swaps fields. None of the
     * arguments is null-checked.
     */
    protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flImg,
            RelativeLayout flSurface,
            GLSurfaceView glSurface,
            ImageView ivDuibi,
            ImageView ivOriginal,
            ProgressBar progressBar,
            RadioButton tabBackgroundBtn,
            RadioButton tabBeautifulBtn,
            RadioButton tabClothesBtn,
            RadioButton tabGuigeBtn,
            RadioGroup tabRadioGroup,
            CustomViewPager viewPager,
            RelativeLayout viewpageContain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flImg = flImg;
        this.flSurface = flSurface;
        this.glSurface = glSurface;
        this.ivDuibi = ivDuibi;
        this.ivOriginal = ivOriginal;
        this.progressBar = progressBar;
        this.tabBackgroundBtn = tabBackgroundBtn;
        this.tabBeautifulBtn = tabBeautifulBtn;
        this.tabClothesBtn = tabClothesBtn;
        this.tabGuigeBtn = tabGuigeBtn;
        this.tabRadioGroup = tabRadioGroup;
        this.viewPager = viewPager;
        this.viewpageContain = viewpageContain;
    }

    /**
     * inflateInternal inflates the layout and builds the binding through the default component.
     * The result is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to passing no parent and false, so the root's XML layout params are ignored until
     * the view is added somewhere.
     */
    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Valid only for the root view of an activity_edit tree, since the binding for that layout id
     * is cast to this type.
     */
    public static ActivityEditBinding bind(@NonNull View view) {
        return (ActivityEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_edit);
    }
}
