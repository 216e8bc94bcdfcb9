/*
 * Holds typed references to the views of the add-address layout, plus the bindable
 * AddAddressViewModel. Callers get the binding either by inflating the layout or by binding a view
 * that already exists. A subclass passes the views to the constructor in its parameter order, and
 * each view is stored under its descriptive name. Five of them are stored a second time under
 * single-letter fields, and both names point to the same object. State changed on such a view
 * through one field is therefore seen through the other.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.address.AddAddressViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ActivityAddaddressBinding extends ViewDataBinding {

    @NonNull
    public final EditText addressDetailEdit;
    @NonNull
    public final LinearLayout container1;
    @NonNull
    public final LinearLayout container2;
    @NonNull
    public final LinearLayout container3;
    @NonNull
    public final LinearLayout container4;
    @NonNull
    public final RelativeLayout defaultAddressLayout;
    @NonNull
    public final View deleteLine;
    @NonNull
    public final TextView deleteLayout;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final EditText contactNameEdit;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final SwitchMaterial defaultAddressCheck;
    @NonNull
    public final EditText contactMobileEdit;
    /**
     * a, m, r, p and q hold no views of their own: the constructor fills them from
     * addressDetailEdit, contactNameEdit, contactMobileEdit, cityText and defaultAddressCheck, in
     * that order.
     */
    @NonNull
    public final EditText a;
    @NonNull
    public final EditText m;
    @NonNull
    public final EditText r;
    @NonNull
    public final TextView p;
    @NonNull
    public final SwitchMaterial q;

    /**
     * Nothing in this class writes viewModel, so it stays null until a subclass assigns it.
     */
    @Bindable
    protected AddAddressViewModel viewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The eighteen views are assigned by
     * position, and a swap between same-typed arguments would still compile. The four LinearLayout
     * containers and the four line Views are examples, so callers must keep the exact order.
     */
    protected ActivityAddaddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText addressDetailEdit,
            LinearLayout container1,
            LinearLayout container2,
            LinearLayout container3,
            LinearLayout container4,
            RelativeLayout defaultAddressLayout,
            View deleteLine,
            TextView deleteLayout,
            View line1,
            View line2,
            View line3,
            View line4,
            EditText contactNameEdit,
            ProgressBar progressBar,
            TextView saveButton,
            TextView cityText,
            SwitchMaterial defaultAddressCheck,
            EditText contactMobileEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressDetailEdit = addressDetailEdit;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.container4 = container4;
        this.defaultAddressLayout = defaultAddressLayout;
        this.deleteLine = deleteLine;
        this.deleteLayout = deleteLayout;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.contactNameEdit = contactNameEdit;
        this.progressBar = progressBar;
        this.saveButton = saveButton;
        this.cityText = cityText;
        this.defaultAddressCheck = defaultAddressCheck;
        this.contactMobileEdit = contactMobileEdit;
        // These five assignments reuse arguments that are already stored instead of taking new
        // parameters, so an alias can never differ from its named counterpart.
        this.a = addressDetailEdit;
        this.m = contactNameEdit;
        this.r = contactMobileEdit;
        this.p = cityText;
        this.q = defaultAddressCheck;
    }

    @NonNull
    public static ActivityAddaddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.activity_addaddress through the default binding component. With
        // attachToRoot false, the root only supplies layout parameters and the returned view is
        // not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_addaddress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddaddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the returned root view is detached and the caller must
        // attach it.
        return inflate(inflater, null, false);
    }

    public static ActivityAddaddressBinding bind(@NonNull View view) {
        // Binds a view that is already inflated. The cast holds only if that view came from
        // activity_addaddress, the layout id passed here.
        return (ActivityAddaddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_addaddress);
    }
}
