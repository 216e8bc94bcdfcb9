/*
 * Observes cart notice data. When a non-null notice arrives with code 10000 and a non-empty data
 * string, it opens the cart activity's web dialog with that string; anything else is ignored.
 */
package app.print.handlers;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.garsalix.capture.new_model.http.lp.bean.NoticeBean;
import com.garsalix.capture.newui.print.CartActivity;

public class NoticeObserver implements Observer {

    public final CartActivity activity;

    public NoticeObserver(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        NoticeBean data = (NoticeBean) obj;
        if (data != null) {
            if (data.getCode() == 10000) {
                if (!TextUtils.isEmpty(data.getData())) {
                    CartActivity.showWebDialog(activity,data.getData());
                }
            }
        }
    }
}
