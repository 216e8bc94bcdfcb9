/*
 * Full-width, vertically centred dialog that back presses and outside touches cannot close. The
 * close icon only dismisses it. The claim button dismisses it and then calls the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.garsalix.capture.R;

/**
 * The cart's promotion pop-up for VIP users (the same layout as the non-VIP one): closing it does
 * nothing more, claiming tells the listener.
 */
public class CartGuideDialog extends Dialog {

    public interface CartGuideListener {
        void onClaim();
    }

    public CartGuideDialog(Context context, CartGuideListener listener) {
        super(context, R.style.CartGuideDialogStyle);
        setContentView(R.layout.dialog_cart_guide);
        // Because it cannot be cancelled, only the two buttons close it.
        setCancelable(false);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog takes the full screen width and
        // a height that fits the layout.
        layoutParams.width = -1;
        layoutParams.height = -2;
        getWindow().setAttributes(layoutParams);
        findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());
        findViewById(R.id.free_transport_btn).setOnClickListener(v -> {
            dismiss();
            listener.onClaim();
        });
    }
}
