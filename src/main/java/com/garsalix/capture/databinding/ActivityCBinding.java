/*
 * Gives typed access to the camera screen's views: the preview SurfaceView, outline overlays, top
 * bar, bottom panel, control icons and size readouts. A binding is created either by inflating
 * activity_c or by binding a view that already exists. The subclass fills the thirteen final
 * fields through the constructor in declared order. Other views that the subclass binds stay
 * private to it and do not appear here.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class ActivityCBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backOutline;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final ImageView frontOutline;
    @NonNull
    public final ImageView ivFlash;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final ImageView ivSecondary;
    @NonNull
    public final ImageView marriageOutline;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final TextView tvSizeDpi;
    @NonNull
    public final TextView tvSizePixel;
    @NonNull
    public final TextView tvSizePrint;
    @NonNull
    public final TextView tvSizeTitle;

    /**
     * Six of these parameters are ImageViews, so a misordered argument would compile and quietly
     * swap two views. Keep this list in step with the subclass casts of bindings[1] through
     * bindings[13].
     */
    protected ActivityCBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backOutline,
            LinearLayout bottomPanel,
            ImageView frontOutline,
            ImageView ivFlash,
            ImageView ivHelp,
            ImageView ivSecondary,
            ImageView marriageOutline,
            SurfaceView surfaceView,
            RelativeLayout topBar,
            TextView tvSizeDpi,
            TextView tvSizePixel,
            TextView tvSizePrint,
            TextView tvSizeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backOutline = backOutline;
        this.bottomPanel = bottomPanel;
        this.frontOutline = frontOutline;
        this.ivFlash = ivFlash;
        this.ivHelp = ivHelp;
        this.ivSecondary = ivSecondary;
        this.marriageOutline = marriageOutline;
        this.surfaceView = surfaceView;
        this.topBar = topBar;
        this.tvSizeDpi = tvSizeDpi;
        this.tvSizePixel = tvSizePixel;
        this.tvSizePrint = tvSizePrint;
        this.tvSizeTitle = tvSizeTitle;
    }

    @NonNull
    public static ActivityCBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_c with the default binding component. Passing a parent with
        // attachToRoot false gives correct layout parameters without attaching the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_c, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a binding whose root has no parent, so attaching it is left to the caller.
        return inflate(inflater, null, false);
    }

    public static ActivityCBinding bind(@NonNull View view) {
        // Binds an existing view, and the result is cast on the assumption that the view was
        // inflated from activity_c.
        return (ActivityCBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_c);
    }
}
