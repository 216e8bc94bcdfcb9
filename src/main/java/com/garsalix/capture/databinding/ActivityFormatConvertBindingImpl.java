/*
 * Fills ActivityFormatConvertBinding from a LinearLayout root by mapping eight slots: slot 0 is
 * the root and slots 1 to 7 come from view ids. It keeps no variables and observes nothing. The
 * field names do not follow slot order: textView receives slot 7 (btn_format_save),
 * radioButtonFirst slot 6 (rb_format_jpg) and textViewThird slot 2 (tv_img_size).
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityFormatConvertBindingImpl extends ActivityFormatConvertBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_format_img, 1);
        viewIdMap.put(R.id.tv_img_size, 2);
        viewIdMap.put(R.id.tv_img_format, 3);
        viewIdMap.put(R.id.rg_format_selected, 4);
        viewIdMap.put(R.id.rb_format_png, 5);
        viewIdMap.put(R.id.rb_format_jpg, 6);
        viewIdMap.put(R.id.btn_format_save, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Every bit is set at first; invalidateAll narrows this to 0x1, and executeBindings clears it
     * to 0 because there is nothing to update.
     */
    public long dirtyFlags = -1L;
    public ActivityFormatConvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private ActivityFormatConvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (RadioGroup) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id and value and stores nothing, so callers always see success.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases exist because no field was ever registered for observation.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the pending flag; no view is written.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
