/*
 * Click handler that raises the dialog's count by one unless it has reached 255; at 255 it shows a
 * toast and changes nothing.
 */
package app.dialog;

import com.garsalix.capture.R;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.util.AppUtils2;
import com.garsalix.capture.newui.dialog.AddPrintDialog;

/** "+" in the add-print dialog: one more copy, up to 255 as in the cart; "-" becomes active. */
public class PrintCountIncrementListener implements View.OnClickListener {
    public final AddPrintDialog dialog;
    public final Bitmap activeBitmap;

    public PrintCountIncrementListener(AddPrintDialog dialog, Bitmap activeBitmap) {
        this.dialog = dialog;
        this.activeBitmap = activeBitmap;
    }

    @Override
    public void onClick(View v) {
        int count = Integer.parseInt(dialog.binding.countText.getText().toString());
        // At 255 the count stays as it is, while 254 still becomes 255.
        if (count >= 255) {
            AppUtils2.showToast(v.getContext().getString(R.string.cart_max_count));
            return;
        }
        dialog.binding.countText.setText(String.valueOf(count + 1));
        // The count never drops below 1, so after an increase it is at least 2 and minus can
        // always look active.
        dialog.binding.reduceButton.setBackground(new BitmapDrawable(v.getResources(), activeBitmap));
    }
}
