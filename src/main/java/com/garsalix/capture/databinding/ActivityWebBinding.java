/*
 * Exposes the button, linear layout and WebView of the activity_web layout as public final fields
 * and provides inflate and bind factories for it. The subclass fills the fields from the mapped
 * view tree.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;

public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final WebView webView;

    /**
     * The three views are stored in the order the subclass supplies them, from slots 1, 2 and 3.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button,
            LinearLayout linearLayout,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.linearLayout = linearLayout;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree; the caller must attach the binding's root itself.
        return inflate(inflater, null, false);
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from activity_web.
        return (ActivityWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web);
    }
}
