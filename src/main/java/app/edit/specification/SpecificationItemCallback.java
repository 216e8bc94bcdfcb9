/*
 * Implements the adapter's size-select listener only to hold a fragment. The click listener and
 * the list observer cast the adapter's listener to this type to reach that fragment.
 */
package app.edit.specification;

import com.garsalix.capture.newui.edit.specification.SpecificationAdapter;
import com.garsalix.capture.newui.edit.specification.SpecificationFragment;

/**
 * 规格选择条目回调监听器
 */
public class SpecificationItemCallback implements SpecificationAdapter.SizeSelectListener {

    public final SpecificationFragment fragment;

    public SpecificationItemCallback(SpecificationFragment fragment) {
        this.fragment = fragment;
    }
}
