/*
 * Validates the address form and submits it. It sends an update when the activity was opened on an
 * existing address (openIndex is not -1) and a create otherwise. The request runs through
 * RxHelper's schedulers, and its disposable is kept in the view model. The success consumer
 * reloads the address list, and failures post null to addressLiveData. A one-shot observer on that
 * LiveData handles the next value: it resets delete visibility, shows a toast, and on success
 * stores the address id in the print cart and finishes the activity.
 */
package app.address.ui;

import com.garsalix.capture.R;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.util.AppUtils2;
import com.garsalix.capture.new_model.http.lp.AddressRepository;
import com.garsalix.capture.new_model.http.lp.bean.AddressBaseBean;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.newui.address.AddAddressActivity;
import com.garsalix.capture.newui.address.AddAddressViewModel;
import com.garsalix.common.network.NetWorkUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.common.rx.util.RxHelper;
import app.print.handlers.PrintCart;

import io.reactivex.disposables.Disposable;

public class SaveAddressClickListener implements View.OnClickListener {

    public final AddAddressActivity activity;

    public SaveAddressClickListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        String name = activity.binding.m.getText().toString();
        String phone = activity.binding.r.getText().toString();
        String area = activity.binding.p.getText().toString();
        String address = activity.binding.a.getText().toString();
        // The checkbox becomes 1 for a default address and 0 otherwise, the integer form the
        // repository calls take.
        int isDefault = activity.binding.q.isChecked() ? 1 : 0;

        // Checks run in form order and stop at the first failure. Each early return reports the
        // click to analytics itself, because the tracking call at the end would be skipped.
        if (TextUtils.isEmpty(name)) {
            AppUtils2.showToast(activity.getResources().getString(R.string.address_name_empty));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            AppUtils2.showToast(activity.getResources().getString(R.string.address_phone_empty));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Only the length is checked, so a 10-character "1380013800" is rejected while any
        // 11-character text, digits or not, passes.
        if (phone != null && phone.length() != 11) {
            AppUtils2.showToast(activity.getResources().getString(R.string.address_phone_invalid));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (TextUtils.isEmpty(area)) {
            AppUtils2.showToast(activity.getResources().getString(R.string.address_area_empty));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (TextUtils.isEmpty(address)) {
            AppUtils2.showToast(activity.getResources().getString(R.string.address_detail_empty));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Connectivity is tested only after every field check has passed.
        if (!NetWorkUtil.isNetworkConnected(activity)) {
            AppUtils2.showToast("网络未连接！");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Set before the request starts; the observer sets it back to false once a result arrives.
        activity.setDeleteVisible(true);

        if (activity.openIndex != -1) {//编辑地址
            AddAddressViewModel viewModel = activity.viewModel;
            // selectedAddress must be set whenever openIndex is not -1, because its id identifies
            // the record to update.
            int id = activity.selectedAddress.getId();
            viewModel.loadingState.set(true);
            // Update success goes on to loadAddressList, while a failed response or an error posts
            // null, which the observer below treats as failure.
            Disposable disposable = RxHelper.applySchedulers(AddressRepository.getInstance().updateAddress(name, phone, area, address, isDefault, id))
                    .subscribe(new UpdateSuccessConsumer<>(viewModel), new UpdateErrorConsumer<>(viewModel));
            viewModel.disposables.add(disposable);
            // A fresh observer is registered on every click. It ignores the value already stored
            // and detaches itself after the first new value.
            final boolean[] armed = new boolean[1];
            viewModel.addressLiveData.observe(activity, new Observer() {
                @Override
                public void onChanged(Object o) {
                    if (!armed[0]) return;
                    // Removing itself before handling makes the observer fire only once, so later
                    // values from other clicks cannot run this handler again.
                    viewModel.addressLiveData.removeObserver(this);
                    BaseResp resp = (BaseResp) o;
                    activity.setDeleteVisible(false);
                    if (resp != null && resp.isSuccess()) {
                        AppUtils2.showToast(activity.getResources().getString(R.string.address_saved));
                        // On update success copyCount takes the edited address id, the same print
                        // cart field the create branch fills with the new id.
                        PrintCart.getInstance().copyCount= activity.selectedAddress.getId();
                        activity.finish();
                    } else {
                        AppUtils2.showToast(activity.getResources().getString(R.string.operation_failed));
                    }
                }
            });
            // Setting the flag only after observe() returns is what makes a value delivered during
            // registration fall through the guard.
            armed[0] = true;
        } else {//添加地址
            AddAddressViewModel viewModel = activity.viewModel;
            viewModel.loadingState.set(true);
            // Create success also reloads the address list, and the observer then reads the posted
            // bean as an address list.
            Disposable disposable = RxHelper.applySchedulers(AddressRepository.getInstance().saveNewAddress(name, phone, area, address, isDefault))
                    .subscribe(new SaveSuccessConsumer<>(viewModel), new SaveErrorConsumer<>(viewModel));
            viewModel.disposables.add(disposable);
            final boolean[] armed = new boolean[1];
            viewModel.addressLiveData.observe(activity, new Observer() {
                @Override
                public void onChanged(Object o) {
                    if (!armed[0]) return;
                    viewModel.addressLiveData.removeObserver(this);
                    AddressBaseBean addressBaseBean = (AddressBaseBean) o;
                    activity.setDeleteVisible(false);
                    if (addressBaseBean != null) {
                        // The first entry is taken as the address just saved, so the posted list
                        // must be non-empty.
                        AddressBaseBean.AddressBean addressData = addressBaseBean.getAddress().get(0);
                        PrintCart.getInstance().copyCount = addressData.getId();//设置当前地址
                        AppUtils2.showToast(activity.getResources().getString(R.string.address_saved));
                        activity.finish();
                    } else {
                        AppUtils2.showToast(activity.getResources().getString(R.string.operation_failed));
                    }
                }
            });
            armed[0] = true;
        }
        // Both branches reach this after the request and its observer are set up.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
