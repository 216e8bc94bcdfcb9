/*
 * Lists the addresses cached in PrintCart.addressData and lets the user pick one or add a new one.
 * refreshAdapter copies the current list into the adapter and runs in both onCreate and onResume,
 * so changes made in AddAddressActivity appear on return. An AddressLoadObserver also watches the
 * shared LiveData.
 */
package com.garsalix.capture.newui.address;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityAddresslistBinding;

import app.print.handlers.PrintCart;
import app.titlebar.ToastStyle;
import app.address.ui.AddressLoadObserver;
import app.address.ui.BackToAddAddressClickListener;

public class EditAddressActivity extends BaseActivity<ActivityAddresslistBinding,AddAddressViewModel>  implements AddressRecyclerViewAdapter.AddressSelectCallback {

    public AddressRecyclerViewAdapter addressAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.background);

        refreshAdapter();
        binding.addAddressButton.setOnClickListener(new BackToAddAddressClickListener(this));//to add address

        PrintCart.getInstance().addressData.observe(this, new AddressLoadObserver(this));
    }




    public void refreshAdapter(){
        if (addressAdapter ==null){
            addressAdapter = new AddressRecyclerViewAdapter(this);
            binding.addressList.setLayoutManager(new LinearLayoutManager( this));
        }
        // Items are cleared first so a null list empties the screen instead of leaving old rows,
        // and the adapter is attached only once data exists.
        addressAdapter.items.clear();

        if (PrintCart.getInstance().addressData.getValue()!=null){
            addressAdapter.items.addAll(PrintCart.getInstance().addressData.getValue().getAddress());
            binding.addressList.setAdapter(addressAdapter);
        }

        addressAdapter.notifyDataSetChanged();
        // The adapter casts callback to EditAddressActivity on clicks, so it must be this
        // activity.
        addressAdapter.callback = this;
    }
    @Override
    public void onResume() {
        super.onResume();

        refreshAdapter();
    }

    @Override
    public ToastStyle getToolbarConfig() {
        return ToastStyle.create(this,getString(R.string.title_address_edit));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addresslist;
    }
}
