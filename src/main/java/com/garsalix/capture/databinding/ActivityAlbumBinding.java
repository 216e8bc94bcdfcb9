/*
 * Exposes typed references to the album screen's pager, buttons, text labels and layouts. It
 * offers two inflate entry points, plus bind for a view that already exists. A subclass maps the
 * views and passes them in constructor order. The fields are final, so each reference is fixed for
 * the life of the binding. No bindable variable is declared, so callers drive the views directly
 * through these fields.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.garsalix.capture.R;

public abstract class ActivityAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager albumPager;
    @NonNull
    public final TextView cameraButton;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView cropButton;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final FrameLayout mainLayout;
    @NonNull
    public final TextView printButton;
    @NonNull
    public final TextView rotateButton;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final LinearLayout topLayout;

    /**
     * Arguments are assigned in order to fields of the same name. The subclass casts bindings[1]
     * through bindings[13] into this order, so adding or reordering a view means changing both
     * lists together. Eight of the parameters are TextViews, which a misordered call would not
     * catch.
     */
    protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ViewPager albumPager,
            TextView cameraButton,
            TextView cancelButton,
            TextView countText,
            TextView cropButton,
            TextView deleteButton,
            LinearLayout emptyLayout,
            TextView hintText,
            FrameLayout mainLayout,
            TextView printButton,
            TextView rotateButton,
            TextView saveButton,
            LinearLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumPager = albumPager;
        this.cameraButton = cameraButton;
        this.cancelButton = cancelButton;
        this.countText = countText;
        this.cropButton = cropButton;
        this.deleteButton = deleteButton;
        this.emptyLayout = emptyLayout;
        this.hintText = hintText;
        this.mainLayout = mainLayout;
        this.printButton = printButton;
        this.rotateButton = rotateButton;
        this.saveButton = saveButton;
        this.topLayout = topLayout;
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes R.layout.activity_album and the default component to
        // ViewDataBinding.inflateInternal. root may be null, and in that case attachToRoot has no
        // parent to attach to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_album, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, so attaching it to a window or parent is left to the caller.
        return inflate(inflater, null, false);
    }

    public static ActivityAlbumBinding bind(@NonNull View view) {
        // The layout id tells the data binding runtime which binding to create for the view, and
        // the result is cast to this type.
        return (ActivityAlbumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_album);
    }
}
