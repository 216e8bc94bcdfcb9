/*
 * Holds one lazily created, shared instance whose public fields carry the order lists, the order
 * being paid and the screen flags between the order screens. Any screen may read or write these
 * fields, so a value stays until some screen changes it.
 */
package app.capture.ui.order;

import com.garsalix.capture.new_model.http.lp.bean.AppOrderResp;
import com.garsalix.capture.new_model.order.OrderInfo;

/** Process-wide cache of the order lists and the order being paid, shared by the order screens. */
public class OrderRepository2 {
    private static OrderRepository2 instance;

    /** Online (electronic photo) order list. */
    public OrderInfo orderInfo;
    /** Print order list. */
    public OrderInfo printOrderInfo;
    /** Order created for a repay/reorder. */
    public AppOrderResp orderResp;
    public String currentOrderNo;
    /** Row of orderInfo the detail screen shows. */
    public int pageIndex;
    public boolean reorder, showingOrderDetail, editing, refreshOrderList, refreshOrderDetail,
            payInProgress, printPending, saving;

    /**
     * Being synchronized means two threads calling at once still create only one instance; every
     * later call returns that instance.
     */
    public static synchronized OrderRepository2 getInstance() {
        if (instance == null) instance = new OrderRepository2();
        return instance;
    }
}
