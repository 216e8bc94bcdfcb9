/*
 * Binds an order list row with a LinearLayout root and eleven views found by id: a button, ten
 * text views and a plain View. The constructor collects them into a twelve-slot array, passes them
 * to the parent in its own order, links the root to this binding and marks it dirty. setVariable
 * claims only variable id 3, an OrderListResp, without storing it, so executeBindings has nothing
 * to write and only clears dirtyFlags.
 */
package com.garsalix.capture.databinding;

import com.garsalix.capture.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garsalix.capture.new_model.http.lp.bean.OrderListResp;

public class ListItemOrderBindingImpl extends ListItemOrderBinding  {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Slots 1 to 11 follow this id order; slot 0 is the LinearLayout root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btn, 1);
        viewIds.put(R.id.tv_status, 2);
        viewIds.put(R.id.tv_gg, 3);
        viewIds.put(R.id.tv_gg_info, 4);
        viewIds.put(R.id.tv_no, 5);
        viewIds.put(R.id.tv_no_info, 6);
        viewIds.put(R.id.tv_date, 7);
        viewIds.put(R.id.tv_date_info, 8);
        viewIds.put(R.id.tv_price, 9);
        viewIds.put(R.id.tv_price_info, 10);
        viewIds.put(R.id.v_line, 11);
    }
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Starts with all bits set, so a rebind is pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;
    
    public ListItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }
    private ListItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots in the order 1, 7, 8, 3, 4, 5, 6, 9, 10, 2, 11: the button,
        // then tv_date and tv_date_info, tv_gg and tv_gg_info, tv_no and tv_no_info, tv_price and
        // tv_price_info, then tv_status and v_line.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (View) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links it to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; the shown methods never set 0x1.
                dirtyFlags = 0x2L;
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
        boolean variableSet;
            // Only id 3 is claimed; any other id returns false and changes nothing.
            if (3 == variableId) {
                // the value is only type-checked, nothing is bound from it
                OrderListResp dataModel = (OrderListResp) variable;
                // A non-null value of another type fails the cast with ClassCastException; null
                // passes the cast and is still reported as set.
                variableSet = true;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset without being read, as no view content depends on them.
            this.dirtyFlags = 0;
        }
    }
}
