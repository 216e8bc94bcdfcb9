/*
 * Click handler bound to one list position. It passes the position, its item and the view to the
 * adapter's item listener, then reports the click to the Sensors Data tracker.
 */
package app.ui.adapter;

import android.view.View;

import com.garsalix.capture.base.ui.adapter.BaseBindingAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AdapterClickListener implements View.OnClickListener {

    public final BaseBindingAdapter adapter;

    /**
     * Fixed at construction; the item is read from adapter.items only when the click happens.
     */
    public final int position;

    public AdapterClickListener(BaseBindingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // 列表项点击触发事件
        this.adapter.itemClickListener.onItemClick(this.position, this.adapter.items.get(this.position), v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
