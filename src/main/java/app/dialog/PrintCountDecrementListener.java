/*
 * Click handler that reads the count from the dialog's text and lowers it by one when it is above
 * 1. It then sets the minus button's background from one of two bitmaps.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.garsalix.capture.newui.dialog.AddPrintDialog;

/** "-" in the add-print dialog: one copy less, never below 1; at 1 "-" looks inactive. */
public class PrintCountDecrementListener implements View.OnClickListener {
    public final AddPrintDialog dialog;
    public final Bitmap activeBitmap;
    public final Bitmap inactiveBitmap;

    public PrintCountDecrementListener(AddPrintDialog dialog, Bitmap activeBitmap, Bitmap inactiveBitmap) {
        this.dialog = dialog;
        this.activeBitmap = activeBitmap;
        this.inactiveBitmap = inactiveBitmap;
    }

    @Override
    public void onClick(View v) {
        // The text must hold a number; parseInt throws on anything else.
        int count = Integer.parseInt(dialog.binding.countText.getText().toString());
        if (count > 1) {
            count--;
            dialog.binding.countText.setText(String.valueOf(count));
        }
        // The background is set even when the count stays at 1. Example: 2 becomes 1 and shows the
        // inactive bitmap; at 1 the count stays and the inactive bitmap stays.
        dialog.binding.reduceButton.setBackground(new BitmapDrawable(v.getResources(), count > 1 ? activeBitmap : inactiveBitmap));
    }
}
