/*
 * Holds the customization screen's views: three input rows, each with an ImageView icon, an
 * EditText and a label, plus two more TextView labels. Callers obtain an instance through the two
 * inflate overloads or through bind on an existing view. All three resolve the same layout
 * resource with the default binding component and cast the result to this type. The concrete
 * subclass supplies every view through the protected constructor.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class FragmentCustomizationBinding extends ViewDataBinding {

    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final EditText firstInput;
    /**
     * Unlike the other labels, firstLabel is typed as a plain View, so only View methods are
     * available on it without a cast.
     */
    @NonNull
    public final View firstLabel;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final EditText thirdInput;
    @NonNull
    public final TextView thirdLabel;

    /**
     * The view arguments arrive in the order the subclass casts them from its bindings array;
     * _localFieldCount passes through to the superclass unchanged.
     */
    protected FragmentCustomizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView fifthLabel,
            ImageView firstIcon,
            EditText firstInput,
            View firstLabel,
            TextView fourthLabel,
            ImageView secondIcon,
            EditText secondInput,
            TextView secondLabel,
            ImageView thirdIcon,
            EditText thirdInput,
            TextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthLabel = fifthLabel;
        this.firstIcon = firstIcon;
        this.firstInput = firstInput;
        this.firstLabel = firstLabel;
        this.fourthLabel = fourthLabel;
        this.secondIcon = secondIcon;
        this.secondInput = secondInput;
        this.secondLabel = secondLabel;
        this.thirdIcon = thirdIcon;
        this.thirdInput = thirdInput;
        this.thirdLabel = thirdLabel;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customization, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the returned tree is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static FragmentCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of the customization layout, because the result is cast straight
     * to this type.
     */
    public static FragmentCustomizationBinding bind(@NonNull View view) {
        return (FragmentCustomizationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_customization);
    }
}
