/*
 * Handles the create-order response from the photo detail flow. On success it stores the new order
 * number, copies the order's database entry from the goods ID to that number, and passes the
 * response to the view for Alipay or WeChat. On failure the model is treated as a
 * PictureProcessViewModel: it gets back the old order number and has -1 posted to stepLiveData.
 */
package app.capture.ui;

import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.newui.EPhotoDetailViewModel;
import com.garsalix.capture.newui.PictureProcessViewModel;

import io.reactivex.functions.Consumer;

/**
 *
 * 创建订单后。
 */
public class PictureOrderConsumer implements Consumer {

    public final String goodsId;
    public final String payType;
    public final String orderNo;
    public final EPhotoDetailViewModel model;

    public PictureOrderConsumer(EPhotoDetailViewModel model, String goodsId, String payType, String orderNo) {
        this.model = model;
        this.goodsId = goodsId;
        this.payType = payType;
        this.orderNo = orderNo;
    }

    @Override
    public void accept(Object createOrder) throws Exception {
        AppOrderResp orderResp = (AppOrderResp) createOrder;
        if (orderResp.isSuccess()) {
            model.orderNo = orderResp.getOrderno();
            model.copyOrderInDb(goodsId, model.orderNo);
            if("alipay".equals(payType)){
                model.getView().onAlipayOrderReady(orderResp);
            }else {
                model.getView().onWeChatOrderReady(orderResp);
            }
        } else {
            ((PictureProcessViewModel) model).orderNo = orderNo;
            ((PictureProcessViewModel) model).stepLiveData.setValue(-1);
        }
    }
}
