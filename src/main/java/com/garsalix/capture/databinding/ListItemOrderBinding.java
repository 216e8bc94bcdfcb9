/*
 * Holds typed references to the list_item_order views: the btn button, the vLine view and nine
 * text views. Four of those text views are paired with an Info counterpart (tvDate, tvGg, tvNo,
 * tvPrice), and tvStatus stands alone. Instances come from inflate or from bind on a root already
 * inflated from this layout, and a subclass passes the eleven found views to the protected
 * constructor.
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
import com.garsalix.capture.R;

public abstract class ListItemOrderBinding extends ViewDataBinding {

    @NonNull
    public final Button btn;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDateInfo;
    @NonNull
    public final TextView tvGg;
    @NonNull
    public final TextView tvGgInfo;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvNoInfo;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceInfo;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final View vLine;

    /**
     * Nine parameters are TextViews, so a subclass that shifts their order still compiles, but
     * every field from that point on names the wrong view.
     */
    protected ListItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btn,
            TextView tvDate,
            TextView tvDateInfo,
            TextView tvGg,
            TextView tvGgInfo,
            TextView tvNo,
            TextView tvNoInfo,
            TextView tvPrice,
            TextView tvPriceInfo,
            TextView tvStatus,
            View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.tvDate = tvDate;
        this.tvDateInfo = tvDateInfo;
        this.tvGg = tvGg;
        this.tvGgInfo = tvGgInfo;
        this.tvNo = tvNo;
        this.tvNoInfo = tvNoInfo;
        this.tvPrice = tvPrice;
        this.tvPriceInfo = tvPriceInfo;
        this.tvStatus = tvStatus;
        this.vLine = vLine;
    }

    @NonNull
    public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container; for rows, pass the
        // parent with attachToRoot false instead.
        return inflate(inflater, null, false);
    }

    public static ListItemOrderBinding bind(@NonNull View view) {
        return (ListItemOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_order);
    }
}
