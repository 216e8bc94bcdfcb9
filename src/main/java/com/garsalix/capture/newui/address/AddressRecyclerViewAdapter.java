/*
 * Shows each AddressBean as one row in a single layout and reacts to two taps. A row tap marks
 * that address as chosen by writing its id to PrintCart.copyCount and closes the hosting
 * EditAddressActivity, and the edit icon opens AddAddressActivity with the address id. The row
 * that shows the chosen marker is decided from copyCount on each bind, not from selectedPosition.
 */
package com.garsalix.capture.newui.address;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garsalix.capture.R;
import com.garsalix.capture.base.ui.adapter.BaseMultipleBindingAdapter;
import com.garsalix.capture.databinding.AddressEditRecycleviewContentBinding;
import com.garsalix.capture.new_model.http.lp.bean.AddressBaseBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.nav.ActivityNavigator;
import app.print.handlers.PrintCart;

public class AddressRecyclerViewAdapter extends BaseMultipleBindingAdapter<Object> {

    public AddressSelectCallback callback;
    public int selectedPosition ;
    /**
     * Returned for every position, so all rows use one view type and one layout.
     */
    public int defaultViewType = 555555;

    public AddressRecyclerViewAdapter(Context context) {
        super();
    }

    @Override
    public int getItemViewType(int position) {
        return defaultViewType;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return  R.layout.address_edit_recycleview_content;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        if (binding instanceof AddressEditRecycleviewContentBinding) {
            AddressEditRecycleviewContentBinding bind = (AddressEditRecycleviewContentBinding) binding;

            // The bean is read from items by position instead of from the item argument.
            AddressBaseBean.AddressBean addressBean = (AddressBaseBean.AddressBean) items.get(position);


            bind.thirdTextView.setText(addressBean.getContact_name());
            bind.fourthTextView.setText(addressBean.getContact_mobile());
            // The city and detail strings are joined without a separator.
            bind.firstTextView.setText(addressBean.getAddress_city() + addressBean.getAddress_detail());
            if (addressBean.getIs_default()==1){
                bind.secondSpace.setVisibility(View.VISIBLE);
                bind.secondTextView.setVisibility(View.VISIBLE);
            }else{
                bind.secondSpace.setVisibility(View.GONE);
                bind.secondTextView.setVisibility(View.GONE);
            }


            // Chosen address: orange divider background and the check image; other rows make the
            // image INVISIBLE, which still keeps its space.
            if ( PrintCart.getInstance().copyCount == addressBean.getId()){
                bind.divider.setBackgroundResource(R.drawable.bg_shape_rect_solid_product_orange_oval);
                bind.secondImageView.setVisibility(View.VISIBLE);
            }else{
                bind.divider.setBackgroundResource(R.drawable.bg_shape_rect_solid_product_orange_oval2);
                bind.secondImageView.setVisibility(View.INVISIBLE);
            }

            bind.rootLayout.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    // Both rows are queued for rebinding; by the time they rebind, copyCount
                    // already holds this id, so the marker moves to this row.
                    notifyItemChanged(selectedPosition);
                    notifyItemChanged(position);
                    selectedPosition = position;
                    PrintCart.getInstance().copyCount = addressBean.getId();
                    ((EditAddressActivity) callback).finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            bind.imageView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {

                    // 打开编辑地址
                    int id = addressBean.getId();
                    // callback is set by EditAddressActivity.refreshAdapter, and both click
                    // handlers cast it to that activity.
                    Context context = (EditAddressActivity) callback;
                    // the shared intent is held by the navigator singleton
                    ActivityNavigator.getInstance();
                    ActivityNavigator.intent.setClass(context, AddAddressActivity.class);
                    // AddAddressActivity reads this key in onCreate and looks the id up in the
                    // address list held by PrintCart.
                    ActivityNavigator.intent.putExtra("open_activity_int", id);
                    context.startActivity(ActivityNavigator.intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

    }


    /**
     * Marker type for the host; it declares no methods.
     */
    public interface AddressSelectCallback {
    }

}
