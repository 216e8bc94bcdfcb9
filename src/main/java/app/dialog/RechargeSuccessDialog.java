/*
 * Shows a non-cancelable dialog with a transparent window after a recharge completes. The close
 * icon only dismisses it. The shoot button checks for a listener first; if there is one, it
 * records an analytics click event and calls goToShoot on the first fragment of the listener's
 * activity. The dialog is dismissed either way. Each click is then passed to the analytics click
 * tracker.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.garsalix.capture.R;
import com.garsalix.capture.newui.main.MainFragment;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.capture.ui.MainActivityDialogListener;

public class RechargeSuccessDialog extends Dialog {

    /**
     * The shoot click casts this to MainActivityDialogListener, so any other non-null
     * implementation throws ClassCastException there; null skips that step.
     */
    public RechargeListener listener;

    public RechargeSuccessDialog(Context context, RechargeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.diaog_recharge_success);
        // With cancelable off, the back key does not close the dialog; only the two handlers below
        // dismiss it.
        setCancelable(false);
        // A transparent window background means only the layout's own drawing is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView ivColose = findViewById(R.id.iv_success_close);
        ivColose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        findViewById(R.id.btn_go_to_shoot).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    // The activity's first fragment is cast to MainFragment, which throws if it is
                    // any other type.
                    MainActivityDialogListener dialogListener = (MainActivityDialogListener) listener;
                    SensorsTrackerWrapper.trackHdEventClick("", "\u9996\u9875", "",
                            "\u4f1a\u5458\u5145\u503c\u5b8c\u6210\u5f39\u7a97", "\u53bb\u62cd\u7167");
                    ((MainFragment) dialogListener.activity.fragments.get(0)).goToShoot();
                }
                // Runs whether or not a listener was set, so the dialog always closes on this
                // button.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


   /**
    * Declares no methods; the dialog only null-checks it and casts it to another type.
    */
   public interface RechargeListener {
    }
}
