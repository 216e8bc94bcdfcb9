/*
 * Singleton that turns address operations into signed AddressRequestBean bodies and sends them
 * through the body-based AddressApi overloads. Each method reads the current user's username and
 * token from UserManager and fills in the bean. It calls generateSignData only after the last
 * field is set. It then returns the Flowable unsubscribed, so nothing is sent until the caller
 * subscribes and adds its own schedulers.
 */
package com.garsalix.capture.new_model.http.lp;

import android.content.Context;

import com.garsalix.capture.new_model.http.BaseRepository;
import com.garsalix.capture.new_model.http.lp.bean.AddressBaseBean;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.new_model.http.lp.utils.DeviceIdUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.newui.inan.po.AddressRequestBean;
import com.garsalix.common.network.RetrofitManager;

import io.reactivex.Flowable;

public class AddressRepository extends BaseRepository {

    public static AddressRepository instance;

    public AddressApi api = retrofitManager.create(AddressApi.class);

    public static synchronized AddressRepository getInstance() {
        if (instance == null)
            instance = new AddressRepository();
        return instance;
    }

    /**
     * Passes the Context on to the DeviceIdUtil singleton; this repository keeps no reference to
     * it.
     */
    public void init(Context context) {
        DeviceIdUtil.getInstance().init(context);
    }

    /**
     * Exposes the inherited manager so other code can create further API proxies from the same
     * Retrofit setup.
     */
    public RetrofitManager getRetrofitManager() {
        return retrofitManager;
    }

    public Flowable<BaseResp> saveNewAddress(String contact_name,
                                             String contact_mobile,
                                             String address_city,
                                             String address_detail,
                                             int is_default) {


        // Account and token are read from UserManager at call time, so a user must be held there
        // before this runs or the getUsername call fails.
        AddressRequestBean addressRequestBean = new AddressRequestBean(UserManager.INSTANCE.mUser().getUsername(),
                UserManager.INSTANCE.mUser().getUsertoken(), contact_name, contact_mobile, address_city, address_detail, is_default);
        // Signing comes after every field is set so the generated signature reflects the final
        // values sent in the body.
        addressRequestBean.generateSignData();
        return api.addAddress(addressRequestBean);
    }

    public Flowable<BaseResp> updateAddress(String contact_name,
                                            String contact_mobile,
                                            String address_city,
                                            String address_detail,
                                            int is_default,
                                            int address_id) {
        AddressRequestBean addressRequestBean = new AddressRequestBean(UserManager.INSTANCE.mUser().getUsername(),
                UserManager.INSTANCE.mUser().getUsertoken(), contact_name, contact_mobile, address_city, address_detail, is_default, address_id);
        addressRequestBean.generateSignData();
        return api.updateAddress(addressRequestBean);
    }

    /**
     * Delete fills only account, token and address id. The contact fields keep their
     * no-argument-constructor defaults, and is_default stays at its default as well.
     */
    public Flowable<BaseResp> deletedAddress(int address_id) {
        AddressRequestBean addressRequestBean = new AddressRequestBean();
        addressRequestBean.setAccount(UserManager.INSTANCE.mUser().getUsername());
        addressRequestBean.setUsertoken(UserManager.INSTANCE.mUser().getUsertoken());
        addressRequestBean.setAddress_id(address_id);
        addressRequestBean.generateSignData();
        return api.deleteAddress(addressRequestBean);
    }

    /**
     * Listing sends only account and token, signed the same way as the other calls.
     */
    public Flowable<AddressBaseBean> getAddressList() {
        AddressRequestBean addressRequestBean = new AddressRequestBean();
        addressRequestBean.setAccount(UserManager.INSTANCE.mUser().getUsername());
        addressRequestBean.setUsertoken(UserManager.INSTANCE.mUser().getUsertoken());
        addressRequestBean.generateSignData();
        return api.getAddress(addressRequestBean);
    }
}
