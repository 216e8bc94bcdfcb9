/*
 * Observes the result of an address delete on the add-address screen. Any non-null response shows
 * the deleted message and closes the activity, while null shows the delete-failed message.
 */
package app.address.ui;

import com.garsalix.capture.R;
import androidx.lifecycle.Observer;

import app.util.AppUtils2;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.newui.address.AddAddressActivity;

public class AddressResultObserver implements Observer {

    public final AddAddressActivity activity;

    public AddressResultObserver(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        BaseResp resp = (BaseResp) o;
        // Only nullness is checked, so a non-null response that reports failure is still shown as
        // deleted.
        if (resp != null) {
            AppUtils2.showToast(activity.getResources().getString(R.string.address_deleted));
            activity.finish();
        } else {
            AppUtils2.showToast(activity.getResources().getString(R.string.address_delete_failed));
        }
    }
}
