/*
 * Reacts to an A/B test answer on the preview screen. When the bean is present and carries a
 * non-empty URL, it tracks the cashier event, stores the bean as JSON under the "abTestBean"
 * preference key and opens AbTestPayActivity. The AbTestPayBean it passes is filled from the
 * activity's two image URLs, its current background color and the session's size. A null bean or
 * an empty URL only shows the data-error toast.
 */
package app.preview.listeners;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.util.AppUtils2;
import com.garsalix.capture.R;
import com.garsalix.capture.new_model.http.lp.bean.ABTestBean;
import com.garsalix.capture.newui.abtest.AbTestPayActivity;
import com.garsalix.capture.newui.abtest.AbTestPayBean;
import com.garsalix.capture.newui.preview.PreViewNewActivity;
import com.garsalix.capture.newutils.SensorsTrackerWrapper;
import com.google.gson.Gson;

import app.device.PreferenceHelper;
import app.edit.EditSession;
import app.nav.ActivityNavigator;

public class AbTestObserver implements Observer {
    public final PreViewNewActivity activity;

    public AbTestObserver(PreViewNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        if (o != null && !TextUtils.isEmpty(((ABTestBean) o).getUrl())) {
            SensorsTrackerWrapper.trackHdEventCashier(
                "电子照收银台",
                EditSession.getInstance().sizeInfo.getTitle()
            );
            // The preference is written before navigating, so the stored JSON already exists when
            // AbTestPayActivity is started.
            PreferenceHelper.putString2("abTestBean", new Gson().toJson((ABTestBean) o));
            AbTestPayBean bean = new AbTestPayBean();
            // Values are read from the activity at the moment the answer arrives; later changes on
            // the activity do not reach this bean.
            bean.beautifulPath = activity.secondaryImageUrl;
            bean.noBeautifulPath = activity.imageUrl;
            bean.currentBgColor = activity.config.bgColor;
            bean.idSize = EditSession.getInstance().sizeInfo;
            ActivityNavigator
                .getInstance()
                .navigateWithParcelable(
                    activity,
                    AbTestPayActivity.class,
                    bean
                );
        } else {
            AppUtils2.showToast(
                    activity.getResources().getString(R.string.data_error));
        }
    }
}
