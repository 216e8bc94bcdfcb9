/*
 * Shows a non-cancelable 130×130 dp loading dialog with an optional message line. The message
 * field is read in onCreate, which Dialog runs when the dialog is first shown, so it must be set
 * before that; dismissIfShowing lets callers dismiss without checking state first.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravotra.loginandpaylib.R;

import app.util.AppUtils2;

public class LoadingDialog extends Dialog {



    public String message = null;

    public LoadingDialog(@NonNull Context context, String message) {
        super(context, R.style.loginlib_loading_dialog);
        this.message = message;
    }


    public void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = View.inflate(getContext(), R.layout.loginlib_dialog_loading, null);
        setContentView(view);

        TextView messageText = view.findViewById(R.id.tv_message);
        // With a null message the text view keeps whatever visibility the layout gives it.
        if (message != null) {
            messageText.setText(message);
            messageText.setVisibility(View.VISIBLE);
        }

        setCancelable(false);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // dp2px converts 130 dp into pixels for the current screen density.
        layoutParams.width = AppUtils2.dp2px(getContext(),130);
        layoutParams.height = AppUtils2.dp2px(getContext(),130);
        getWindow().setAttributes(layoutParams);

    }
}
