/*
 * Opens a province, city and district wheel picker when the area field is clicked. It first hides
 * the soft keyboard, then builds the picker configuration from the activity's current selection
 * and wheel options. It then sets a selection listener that writes the result back into the area
 * field and shows the picker.
 */
package app.address.ui;

import com.garsalix.capture.R;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.garsalix.capture.newui.address.AddAddressActivity;
import com.lljjcoder.citywheel.CityConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CityPickerClickListener implements View.OnClickListener {

    public final AddAddressActivity activity;

    public CityPickerClickListener(AddAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.binding.p.getWindowToken(), 2);

        // The picker opens on the activity's stored province, city and district and uses its
        // cyclic flags, wheel type, visible item count and display option. Changing those activity
        // fields therefore changes how the picker opens next time.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")

                .visibleItemsCount(activity.visibleItems)

                .province(activity.province)
                .city(activity.city)
                .district(activity.district)

                .provinceCyclic(activity.firstWheelOption)
                .cityCyclic(activity.secondWheelOption)
                .districtCyclic(activity.thirdWheelOption)
                .setCityWheelType(activity.wheelType)
                .setCustomItemLayout(R.layout.item_city)
                .setCustomItemTextViewId(R.id.item_city_name_tv)
                .setShowGAT(activity.defaultChecked)
                .confirTextColor("#000000")
                .build();
        activity.cityPickerView.setConfig(cityConfig);
        // A new listener is set on each open before the picker is shown, so the chosen result
        // always goes into this activity's area field.
        activity.cityPickerView.setOnCityItemClickListener(new CitySelectListener(activity));
        activity.cityPickerView.showCityPicker();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
