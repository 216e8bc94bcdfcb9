/*
 * Wires the about layout's eleven views that have ids into ActivityAboutAppBinding. It has no
 * variables and no observed fields, so binding only clears its dirty flag. mapBindings fills 12
 * slots: slot 0 is the root, and slots 1 to 11 follow sViewsWithIds.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAboutAppBindingImpl extends ActivityAboutAppBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indexes into the bindings array that the constructor reads; for
        // example, about_app_icon_iv at slot 1 becomes logoImage.
        sViewsWithIds.put(R.id.about_app_icon_iv, 1);
        sViewsWithIds.put(R.id.menu_relativelayout3, 2);
        sViewsWithIds.put(R.id.textview_nowverison, 3);
        sViewsWithIds.put(R.id.textview_nowverison2, 4);
        sViewsWithIds.put(R.id.activity_about_version_arrow_iv, 5);
        sViewsWithIds.put(R.id.menu_relativelayout4, 6);
        sViewsWithIds.put(R.id.menu_relativelayout5, 7);
        sViewsWithIds.put(R.id.menu_relativelayout6, 8);
        sViewsWithIds.put(R.id.menu_relativelayout7, 9);
        sViewsWithIds.put(R.id.menu_relativelayout8, 10);
        sViewsWithIds.put(R.id.tvBackup, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAboutAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityAboutAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments follow the superclass
        // parameter order: slot 5, activity_about_version_arrow_iv, becomes arrowImage, and slots
        // 3, 4 and 11 become titleText, subtitleText and versionText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding ever sets, and executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, although nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to react to, so the answer is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so running the bindings only clears the pending flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
