/*
 * Abstract binding for a permission explanation row with an icon and two text views. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * stores the three views exactly as the implementing class passes them, in the order icon, first
 * text, second text.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPermissionExplainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public ItemPermissionExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView, TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
