/*
 * Abstract binding for a specification row that holds a RelativeLayout plus title, subtitle and
 * value TextViews. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores the four views in the order it receives them. It declares no
 * bindable variables, so there is no setter for an implementing class to provide.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemSpecificationBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;

    public ListItemSpecificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, TextView titleText, TextView subtitleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
