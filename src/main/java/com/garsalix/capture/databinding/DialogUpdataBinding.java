/*
 * Binding type for dialog_updata that hands out four child views as public final fields: two
 * Buttons, a RecyclerView and a TextView. The subclass constructor fills the fields once from the
 * mapped view array. The static methods inflate the layout or bind an existing root.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;

public abstract class DialogUpdataBinding extends ViewDataBinding {

    /**
     * Each field stays non-null only while the layout keeps the matching id, such as cancel_btn.
     */
    @NonNull
    public final Button cancelBtn;
    @NonNull
    public final Button installNow;
    @NonNull
    public final RecyclerView recycleview;
    @NonNull
    public final TextView versionTextview;

    /**
     * Parameter order must match the order in which the subclass casts bindings[1] to bindings[4].
     */
    protected DialogUpdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button cancelBtn,
            Button installNow,
            RecyclerView recycleview,
            TextView versionTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.installNow = installNow;
        this.recycleview = recycleview;
        this.versionTextview = versionTextview;
    }

    @NonNull
    public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_updata, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogUpdataBinding bind(@NonNull View view) {
        return (DialogUpdataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_updata);
    }
}
