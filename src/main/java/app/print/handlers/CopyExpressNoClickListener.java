/*
 * Click handler on the order detail screen that copies the order's express number to the system
 * clipboard as plain text and confirms with a short toast. It reads the number from
 * activity.orderBean at click time, so it copies whichever order the detail observers last stored
 * there.
 */
package app.print.handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.garsalix.capture.R;
import com.garsalix.capture.newui.print.PrintOrderDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CopyExpressNoClickListener implements View.OnClickListener {
    public final PrintOrderDetailActivity activity;

    public CopyExpressNoClickListener(PrintOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String expressValue = activity.orderBean.getExpress().getExpress_no();
        ClipData clipData = ClipData.newPlainText("text", expressValue);
        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip; the label above only describes the clip, and the
        // copied text is the express number.
        cmb.setPrimaryClip(clipData);
        Toast.makeText(activity, R.string.print_expressnum_copy, Toast.LENGTH_SHORT).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
