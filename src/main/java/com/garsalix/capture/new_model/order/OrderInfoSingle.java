/*
 * Wraps a single order in a BaseResp, reusing OrderInfo.OrderlistBean for the order's fields.
 */
package com.garsalix.capture.new_model.order;

import com.garsalix.capture.new_model.http.lp.bean.BaseResp;

public class OrderInfoSingle extends BaseResp {
    public OrderInfo.OrderlistBean order;

    public OrderInfo.OrderlistBean getOrder() {
        return order;
    }

    public void setOrder(OrderInfo.OrderlistBean order) {
        this.order = order;
    }
}
