/*
 * Exposes the nine named views of the address_edit_recycleview_content layout as public final
 * fields and offers inflate and bind factories for it. The views include a root ConstraintLayout,
 * text views, image views, a Space and a divider. A subclass supplies them in order through the
 * protected constructor, and the factories resolve the binding through the default binding
 * component.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class AddressEditRecycleviewContentBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final Space secondSpace;
    @NonNull
    public final View secondTextView;
    @NonNull
    public final TextView thirdTextView;

    /**
     * Each field is assigned once from its matching parameter. The order here must match the order
     * in which the subclass reads its mapped slots.
     */
    protected AddressEditRecycleviewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider,
            TextView firstTextView,
            TextView fourthTextView,
            ImageView imageView,
            ConstraintLayout rootLayout,
            ImageView secondImageView,
            Space secondSpace,
            View secondTextView,
            TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.firstTextView = firstTextView;
        this.fourthTextView = fourthTextView;
        this.imageView = imageView;
        this.rootLayout = rootLayout;
        this.secondImageView = secondImageView;
        this.secondSpace = secondSpace;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    @NonNull
    public static AddressEditRecycleviewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null parent and attachToRoot false, the inflated root gets layout parameters
        // from the parent but is not added to it, so attaching is left to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.address_edit_recycleview_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressEditRecycleviewContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent-derived layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    public static AddressEditRecycleviewContentBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from address_edit_recycleview_content.
        return (AddressEditRecycleviewContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.address_edit_recycleview_content);
    }
}
