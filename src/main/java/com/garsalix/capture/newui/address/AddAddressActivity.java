/*
 * Screen for entering a new address or editing an existing one. onCreate reads the address id
 * passed as open_activity_int; when it is set and PrintCart holds a loaded address list, it finds
 * that address, fills the form, checks the default box if its id equals PrintCart.selectedCount
 * and shows a delete action in the toolbar. Otherwise it hides the default row and that action.
 * Deleting goes through the view model, whose LiveData result is handled by AddressResultObserver.
 */
package com.garsalix.capture.newui.address;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.BaseActivity;
import com.garsalix.capture.databinding.ActivityAddaddressBinding;
import com.garsalix.capture.new_model.http.lp.bean.AddressBaseBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.address.ui.AddressResultObserver;
import app.address.ui.CityPickerClickListener;
import app.address.ui.SaveAddressClickListener;
import app.print.handlers.PrintCart;
import app.titlebar.ToastStyle;

import java.util.List;

public class AddAddressActivity extends BaseActivity<ActivityAddaddressBinding,AddAddressViewModel> {

    public AddressBaseBean.AddressBean selectedAddress ;
    /**
     * Id of the address being edited; -1 means a new address.
     */
    public int openIndex = -1;
    public int addressLimit = 5;

    public int visibleItems = 5;
    public boolean firstWheelOption = false;
    public boolean secondWheelOption = false;
    public boolean thirdWheelOption = false;

    public boolean defaultChecked = true;

    /**
     * Parts of the stored address city; onCreate overwrites them from the comma-separated value
     * and restores these same defaults if parsing fails.
     */
    public String province = "北京";
    public String city = "北京";
    public String district = "东城区";


    public CityConfig.WheelType wheelType = CityConfig.WheelType.PRO_CITY_DIS;//显示拾取器样式三级联动

    public CityPickerView cityPickerView = new CityPickerView();	//实例化城市选择器



    @SensorsDataInstrumented
    public void onDeleteClick(View view){
        // Uses the id of selectedAddress, so it needs an address found in onCreate.
        viewModel.deleteAddress(selectedAddress.getId()).observe(this, new AddressResultObserver(this));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setDeleteVisible(boolean visible){
        binding.deleteLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.background);


        openIndex = getIntent().getIntExtra("open_activity_int",-1);
        AddressBaseBean data = PrintCart.getInstance().addressData.getValue();
        if (openIndex!=-1&&data!=null&&data.getAddress()!=null){
            List<AddressBaseBean.AddressBean> address = data.getAddress();

            // Scans the whole list without stopping; if several entries share the id, the last one
            // wins.
            for (int i=0;i<address.size();i++){
                AddressBaseBean.AddressBean addressBean = address.get(i);
                if (addressBean.getId()==openIndex){
                    selectedAddress = addressBean;
                }
            }

            binding.contactNameEdit.setText(selectedAddress.getContact_name());
            binding.contactMobileEdit.setText(selectedAddress.getContact_mobile());
            binding.cityText.setText(selectedAddress.getAddress_city());

            binding.defaultAddressLayout.setVisibility(View.VISIBLE);
            setRightTextVisible(true);
            rightTextView.setText("删除");
            rightTextView.setBackgroundResource(R.drawable.bg_rect_gray);
            rightTextView.setTextColor(ResourcesCompat.getColor(getResources(),R.color.product_text_title,null));
            Log.e("yang" ,"position " + openIndex);
            Log.e("yang" ,"PrintFlow.getInstance().getDefaltAddressIndex() " + PrintCart.getInstance().selectedCount);
            // selectedCount holds the id of the default address, set by
            // AddAddressViewModel.loadAddressList, or -1 when no address is default.
            if (openIndex==PrintCart.getInstance().selectedCount){
                binding.defaultAddressCheck.setChecked(true);
            }else{
                binding.defaultAddressCheck.setChecked(false);
            }

            try {
                // Expects "province,city,district", e.g. "A,B,C" gives A, B and C; a value with
                // fewer than three parts throws ArrayIndexOutOfBoundsException and a null value
                // throws NullPointerException, and both are caught and replaced by the defaults.
                String[] split = selectedAddress.getAddress_city().split(",");
                province = split[0];
                city = split[1];
                district = split[2];
            }catch (Exception e){
                province = "北京";
                city = "北京";
                district = "东城区";
            }



            binding.addressDetailEdit.setText(selectedAddress.getAddress_detail());
        }else{
            binding.defaultAddressLayout.setVisibility(View.GONE);
            setRightTextVisible(false);
        }

        // The picker and the click listeners are set up in both branches, and the toolbar right
        // text is always wired to delete.
        cityPickerView.init(this);
        wheelType = CityConfig.WheelType.PRO_CITY_DIS;


        rightTextView.setOnClickListener(this::onDeleteClick);

        binding.cityText.setOnClickListener(new CityPickerClickListener(this));
        binding.saveButton.setOnClickListener(new SaveAddressClickListener(this));

    }

    @Override
    public ToastStyle getToolbarConfig() {
        return ToastStyle.create(this,getString(R.string.title_add_address));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addaddress;
    }
}
