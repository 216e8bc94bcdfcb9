/*
 * Adapter over the colour options that shows each label in a one-line platform row and reads the
 * dialog's selectedIndex while binding.
 */
package app.dialog;

import com.garsalix.capture.base.ui.adapter.BaseRecyclerAdapter;
import com.garsalix.capture.newui.dialog.AddPrintDialog;

import java.util.List;

/** The background colours of the add-print dialog; the dialog's selected one is marked. */
public class ColorSwatchAdapter extends BaseRecyclerAdapter<AddPrintDialog.BgColorOption> {
    public final AddPrintDialog dialog;

    public ColorSwatchAdapter(AddPrintDialog dialog, List<AddPrintDialog.BgColorOption> items) {
        super(items);
        this.dialog = dialog;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void bindItemView(ViewHolder holder, int position) {
        holder.setText2(android.R.id.text1, getItem(position).label);
        // The selection lives on the dialog, not on the adapter. After selectedIndex changes, the
        // whole list must be redrawn so the old row loses its mark.
        holder.rootView.setSelected(position == dialog.selectedIndex);
    }
}
