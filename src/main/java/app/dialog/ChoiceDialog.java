/*
 * Dialog that sets its layout in onCreate and wires its two text buttons to the listener.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.garsalix.capture.R;

/**
 * The dialog after a photo is saved: confirm (view the order) or the other choice, which gets the
 * dialog to close it when it goes on.
 */
public class ChoiceDialog extends Dialog {
    public interface ChoiceListener {
        void onConfirm();

        void onCancel(Dialog dialog);
    }

    public final ChoiceListener listener;

    public ChoiceDialog(Activity activity, ChoiceListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice);
        // Confirm closes the dialog before it tells the listener.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
        // Cancel leaves the dialog open and hands it to the listener, which must dismiss it
        // itself; if the listener does not, the dialog stays up.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> listener.onCancel(this));
    }
}
