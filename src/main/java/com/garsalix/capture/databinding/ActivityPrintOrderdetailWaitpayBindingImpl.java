/*
 * Builds the binding for the wait-pay order detail layout. mapBindings locates fifteen views,
 * fourteen of them by id, and passes them to ActivityPrintOrderdetailWaitpayBinding. No expression
 * binds any view here, so the dirty flags only track whether a pass is pending, and
 * executeBindings just clears them.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrintOrderdetailWaitpayBindingImpl extends ActivityPrintOrderdetailWaitpayBinding  {

    /**
     * Every index from 1 to 14 is listed, so only the root at index 0 is found by binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // layout view ids mapped to their binding indexes
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.linearlayout, 4);
        sViewsWithIds.put(R.id.circle_receive_textview, 5);
        sViewsWithIds.put(R.id.name_tel_textview, 6);
        sViewsWithIds.put(R.id.address_detail_textview, 7);
        sViewsWithIds.put(R.id.price_total_textview, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.pay_state, 10);
        sViewsWithIds.put(R.id.pay_way, 11);
        sViewsWithIds.put(R.id.order_no, 12);
        sViewsWithIds.put(R.id.buy_time, 13);
        sViewsWithIds.put(R.id.pay_button, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityPrintOrderdetailWaitpayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityPrintOrderdetailWaitpayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root had a binding tag to clear; setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 serves as the full-rebind bit in this class, since no variable needs a bit
                // of its own.
                mDirtyFlags = 0x2L;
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
        // Id 4 returns true, but the value is only cast: a wrong type throws ClassCastException,
        // nothing is stored and no rebind is requested. Any other id returns false.
        boolean variableSet = true;
        // 4 is the id of the view model variable; this layout binds nothing from it
        if (4 == variableId) {
            com.garsalix.capture.newui.print.PrintOrderDetailViewWAitPayModel viewModel = (com.garsalix.capture.newui.print.PrintOrderDetailViewWAitPayModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable can call in, so this always reports that nothing
        // changed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
