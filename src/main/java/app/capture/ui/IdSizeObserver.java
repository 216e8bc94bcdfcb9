/*
 * Observes ID-size updates for the photo detail screen. It stores the new size on the activity,
 * then refills the order details using the activity's current order.
 */
package app.capture.ui;

import androidx.lifecycle.Observer;

import com.garsalix.capture.new_model.idsize.IDSize;
import com.garsalix.capture.newui.EPhotoDetailActivity;

/**
 *
 * 身份订单实体规格观察者
 */
public class IdSizeObserver implements Observer {

    public final EPhotoDetailActivity activity;

    public IdSizeObserver(EPhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        IDSize idSize = (IDSize) o;
        activity.idSize = idSize;
        activity.fillOrderDetails(activity.order);
    }
}
