/*
 * RxJava consumer that places the fetched VIP price response into the view model's vipPrice live
 * data, so observers of vipPrice receive the new value.
 */
package app.capture.ui;

import com.garsalix.capture.new_model.http.lp.bean.VipPriceResp;
import com.garsalix.capture.newui.VipPaymentModel;

import io.reactivex.functions.Consumer;

/**
 *
 * 设置商品价格信息
 */
public class VipPriceConsumer implements Consumer {

    public final VipPaymentModel viewModel;

    public VipPriceConsumer(VipPaymentModel vipPaymentModel) {
        this.viewModel = vipPaymentModel;
    }

    @Override
    public void accept(Object o) throws Exception {
        VipPriceResp vipPriceResp = (VipPriceResp) o;
        viewModel.vipPrice.setValue(vipPriceResp);
    }
}
