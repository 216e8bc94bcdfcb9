/*
 * Exposes the single TextView of the updata_recycleview_item layout as a final field, assigned
 * once by the protected constructor when an instance is created through inflate or bind.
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
import com.garsalix.capture.R;

public abstract class UpdataRecycleviewItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected UpdataRecycleviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static UpdataRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params, and the caller adds the
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.updata_recycleview_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpdataRecycleviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpdataRecycleviewItemBinding bind(@NonNull View view) {
        // The view must be the root of an updata_recycleview_item inflation, which makes the cast
        // hold.
        return (UpdataRecycleviewItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.updata_recycleview_item);
    }
}
