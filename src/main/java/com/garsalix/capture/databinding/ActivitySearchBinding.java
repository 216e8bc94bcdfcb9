/*
 * Exposes the thirteen id-bearing views of the activity_search layout as public final fields,
 * including two RecyclerViews and an EditText, so screen code can use them without lookups. A
 * subclass gathers the views and passes them to the protected constructor in a fixed order.
 * inflate and bind resolve the layout through the default binding component. No variable or view
 * model is declared here.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garsalix.capture.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View filterLayout;
    @NonNull
    public final FrameLayout footerContainer;
    @NonNull
    public final View loadingLayout;
    @NonNull
    public final View overlayFrame;
    @NonNull
    public final View resultLayout;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final RecyclerView suggestionList;
    @NonNull
    public final View tagLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View toolbarLayout;

    /**
     * Argument order must match the field order. Many parameters are plain View or TextView, so a
     * swapped pair still compiles but points a field at the wrong view.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actionButton,
            TextView emptyText,
            View filterLayout,
            FrameLayout footerContainer,
            View loadingLayout,
            View overlayFrame,
            View resultLayout,
            RecyclerView resultList,
            EditText searchInput,
            RecyclerView suggestionList,
            View tagLayout,
            TextView titleView,
            View toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.emptyText = emptyText;
        this.filterLayout = filterLayout;
        this.footerContainer = footerContainer;
        this.loadingLayout = loadingLayout;
        this.overlayFrame = overlayFrame;
        this.resultLayout = resultLayout;
        this.resultList = resultList;
        this.searchInput = searchInput;
        this.suggestionList = suggestionList;
        this.tagLayout = tagLayout;
        this.titleView = titleView;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. False leaves root only as the source
        // of layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's outer layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // The given view must have been inflated from activity_search for the cast to succeed.
        return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
    }
}
