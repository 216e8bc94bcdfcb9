/*
 * Binds the activity_preview_new layout and exposes its fourteen child views as final fields.
 * These are two image views, a print text view, an action text, two agreement texts, a ProgressBar
 * and seven radio buttons. It also holds a PreViewNewViewModel in a bindable field that the
 * layout's expressions can read. The concrete binding locates the views and passes them to the
 * constructor in a fixed order. inflate and bind look up that concrete class through the layout
 * id.
 */
package com.garsalix.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garsalix.capture.R;
import com.garsalix.capture.newui.preview.PreViewNewViewModel;

public abstract class ActivityPreviewNewBinding extends ViewDataBinding {

    /**
     * A TextView, not a Button, so click behaviour comes from whatever listener or layout setting
     * the TextView has.
     */
    @NonNull
    public final TextView btnPrint;
    @NonNull
    public final TextView actionText;
    /**
     * Two separate image views; nothing in this class relates what each one shows.
     */
    @NonNull
    public final ImageView previewImageview;
    @NonNull
    public final ImageView previewPdImageview;
    @NonNull
    public final TextView privacyAgreement;
    /**
     * Typed as a ProgressBar despite the name, so TextView methods such as setText are not
     * available on it.
     */
    @NonNull
    public final ProgressBar statusText;
    /**
     * First of seven radio buttons held in separate fields; this class does not group them or
     * enforce a single selection.
     */
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final RadioButton radioButton4;
    @NonNull
    public final RadioButton radioButton5;
    @NonNull
    public final RadioButton radioButton6;
    @NonNull
    public final RadioButton radioButton7;
    @NonNull
    public final TextView userAgreement;

    @Bindable
    protected PreViewNewViewModel mViewModel;

    /**
     * Views are assigned in parameter order, so any change to this order must match the order in
     * which the concrete binding passes its view slots.
     */
    protected ActivityPreviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnPrint,
            TextView actionText,
            ImageView previewImageview,
            ImageView previewPdImageview,
            TextView privacyAgreement,
            ProgressBar statusText,
            RadioButton radioButton1,
            RadioButton radioButton2,
            RadioButton radioButton3,
            RadioButton radioButton4,
            RadioButton radioButton5,
            RadioButton radioButton6,
            RadioButton radioButton7,
            TextView userAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrint = btnPrint;
        this.actionText = actionText;
        this.previewImageview = previewImageview;
        this.previewPdImageview = previewPdImageview;
        this.privacyAgreement = privacyAgreement;
        this.statusText = statusText;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.userAgreement = userAgreement;
    }

    /**
     * Inflates activity_preview_new, adding it to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityPreviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and no attachment; the caller attaches the returned root view.
     */
    @NonNull
    public static ActivityPreviewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an activity_preview_new layout so the layout id selects this
     * binding.
     */
    public static ActivityPreviewNewBinding bind(@NonNull View view) {
        return (ActivityPreviewNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_preview_new);
    }
}
