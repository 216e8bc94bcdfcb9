/*
 * Shows the remaining-VIP notice on the preview screen when the received VipLimit is limited. The
 * title text and divider become visible, and the title is filled from the user_vip_left format
 * with the date interval first and the maximum times second. When the limit is not set, nothing
 * changes, so views shown by an earlier value stay visible.
 */
package app.preview.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.garsalix.capture.R;
import com.garsalix.capture.databinding.ActivityPreviewNewInanBinding;
import com.garsalix.capture.new_model.http.lp.bean.VipLimit;
import com.garsalix.capture.newui.preview.PreViewNewActivity;

public class VipLimitObserver implements Observer {
    public final PreViewNewActivity activity;

    public VipLimitObserver(PreViewNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        VipLimit it = (VipLimit) o;
        if (it.isLimited()) {
            ((ActivityPreviewNewInanBinding) PreViewNewActivity.getViewBinding(activity)).titleText.setVisibility(View.VISIBLE);
            activity.binding.divider.setVisibility(View.VISIBLE);

            activity.binding.titleText.setText(
                    String.format(
                            activity.getString(R.string.user_vip_left),
                            it.getDate_interval(),
                            it.getMax_times()
                    )
            );
        }
    }
}
