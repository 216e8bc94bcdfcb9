/*
 * Swatch click handler that records the chosen index on the dialog, updates the colour label and
 * the preview background, then redraws the swatches.
 */
package app.dialog;

import com.garsalix.capture.base.ui.adapter.BaseRecyclerAdapter;
import com.garsalix.capture.newui.dialog.AddPrintDialog;

/** Picks a background colour in the add-print dialog and shows the photo in it. */
public class ColorSelectListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final AddPrintDialog dialog;

    public ColorSelectListener(AddPrintDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(int position) {
        // The index is stored first because the adapter's marking and AddToCartListener both read
        // it.
        dialog.selectedIndex = position;
        String color = dialog.adapter.getItem(position).label;
        dialog.binding.bgColorText.setText(color);
        // The option's label is the key into the dialog's colour map.
        dialog.loadBackground(dialog.colorMap.get(color));
        dialog.adapter.notifyDataSetChanged();
    }
}
