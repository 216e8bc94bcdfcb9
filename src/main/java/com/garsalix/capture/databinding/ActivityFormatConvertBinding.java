/*
 * Declares seven non-null view fields: two radio buttons, their group, an image view and three
 * text views. A subclass fills them from the inflated layout. The constructor passes the binding
 * component, root and observable-field count to ViewDataBinding, then stores each view as given.
 */
package com.garsalix.capture.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFormatConvertBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RadioButton radioButtonFirst;

    @NonNull
    public final RadioButton radioButtonSecond;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView textViewSecond;

    @NonNull
    public final TextView textViewThird;

    /**
     * The fields are final, so every view must be supplied here. Which layout view lands in which
     * field depends entirely on the order of the caller's arguments.
     */
    public ActivityFormatConvertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, ImageView imageView, RadioButton radioButtonFirst, RadioButton radioButtonSecond, RadioGroup radioGroup, TextView textViewSecond, TextView textViewThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
        this.radioButtonFirst = radioButtonFirst;
        this.radioButtonSecond = radioButtonSecond;
        this.radioGroup = radioGroup;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
    }
}
