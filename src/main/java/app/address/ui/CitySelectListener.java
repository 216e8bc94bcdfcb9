/*
 * Takes the picker's result and writes it into the area field as comma-joined names, or shows a
 * toast when the picker is cancelled.
 */
package app.address.ui;

import com.garsalix.capture.newui.address.AddAddressActivity;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citylist.Toast.ToastUtils;

public class CitySelectListener extends OnCityItemClickListener {

    public final AddAddressActivity activity;

    public CitySelectListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
        // Each level that is present adds its name, and province and city are followed by a comma
        // while district is not. All three give "P,C,D"; a missing district leaves a trailing
        // comma, as in "P,C,"; all null gives an empty field.
        StringBuilder tvText = new StringBuilder();
        if (province != null) {
            tvText.append(province.getName() + ",");
        }
        if (city != null) {
            tvText.append(city.getName() + ",");
        }
        if (district != null) {
            tvText.append(district.getName());
        }
        activity.binding.p.setText(tvText.toString());
    }

    @Override
    public void onCancel() {
        ToastUtils.showLongToast(activity, "已取消");
    }
}
