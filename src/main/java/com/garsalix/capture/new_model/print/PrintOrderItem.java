/*
 * Adds one order entry to BaseResp; the getter returns it unchanged, null if the reply lacked it.
 */
package com.garsalix.capture.new_model.print;

import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.new_model.order.OrderInfo;

/** Response of /idphoto/order-data for a print order. */
public class PrintOrderItem extends BaseResp {
    public OrderInfo.OrderlistBean order;

    public OrderInfo.OrderlistBean getOrder() {
        return order;
    }
}
