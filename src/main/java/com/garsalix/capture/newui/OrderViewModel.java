/*
 * Loads the photo order list through an Rx call, removes entries that cannot be shown, and
 * publishes the result both to orderLiveData and to OrderRepository2.printOrderInfo. The view's
 * checked state is set to false when a request starts and back to true when it ends. loadingState
 * is cleared on both the success and error paths. A null value in orderLiveData means the request
 * or the response failed.
 */
package com.garsalix.capture.newui;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.garsalix.capture.base.ui.BaseViewModel;
import com.garsalix.capture.new_model.http.lp.OrderRepository;
import com.garsalix.capture.new_model.http.lp.utils.NetWorkErrorHandler;
import com.garsalix.capture.new_model.order.OrderInfo;

import app.capture.ui.Selectable;
import app.capture.ui.order.OrderRepository2;

import app.common.rx.util.RxHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class OrderViewModel extends BaseViewModel<Selectable> {
    public MutableLiveData<OrderInfo>       orderLiveData                        = new MutableLiveData<>();

    public void loadOrders() {
        // The loading flag is raised only while the view reports unchecked. Every finished load
        // sets checked back to true, so a call made right after a completed load skips the flag.
        if (!getView().isChecked()) {
            loadingState.set(true);
        }
        getView().setChecked(false);
        Disposable mOrderDisposable =RxHelper. applySchedulers(OrderRepository.getInstance().getE_PhotoOrderList()).subscribe(this::onOrdersLoaded, this::onOrdersError);
        disposables.add(mOrderDisposable);
    }

    /**
     * An entry is dropped when it has no photos, or when its spec is "0" and its first photo has
     * an empty name. The filtered result is also kept in OrderRepository2.printOrderInfo for other
     * screens.
     */
    public void onOrdersLoaded(OrderInfo orderInfo) throws Exception {
        getView().setChecked(true);
        // log messages are built but never printed
        String startLog = "(start)printList:" + orderInfo;
        // A response that is not a success is treated like a network error: observers get null.
        if (orderInfo.isSuccess()) {
            List<OrderInfo.OrderlistBean> orderlist = orderInfo.getOrderlist();
            String successLog = "(start)printList:" + orderInfo;
            if (orderlist != null) {
                String listLog = "(start)printList:" + orderInfo;
                // Matches are collected first and removed after the loop, so the indices stay
                // valid while iterating.
                ArrayList<OrderInfo.OrderlistBean> removeItems = new ArrayList<>();
                if (orderlist.size() > 0) {
                    String filterLog = "(start)printList:" + orderInfo;
                    for (int i = 0; i < orderlist.size(); i++) {
                        String itemLog = "(asd)printList:" + orderInfo;
                        List<OrderInfo.OrderlistBean.PhotosBean> photos = orderlist.get(i).getPhotos();
                        // For example, spec "0" whose first photo has an empty name is dropped.
                        // Spec "0" with a named first photo is kept, and so is any other spec with
                        // at least one photo. The photo name is read only after photos is known to
                        // be non-empty.
                        if (photos == null || photos.isEmpty() ||
                                (TextUtils.equals(orderlist.get(i).getPhoto_spec(), "0") && TextUtils.isEmpty(photos.get(0).getPhoto_name()))) {
                            removeItems.add(orderlist.get(i));
                        }
                    }
                }
                String beforeRemoveLog = "(beforeRemove)printList:" + orderlist;
                orderInfo.toString();
                if (removeItems.size() > 0) {
                    orderlist.removeAll(removeItems);
                }
                orderInfo.setOrderlist(orderlist);
            }
            String afterRemoveLog = "(afterRemove)printList:" + orderlist;
            orderInfo.toString();
            // The shared field is set before orderLiveData, so observers that read it see the
            // filtered list.
            OrderRepository2.getInstance().printOrderInfo = orderInfo;
            orderLiveData.setValue(orderInfo);
        } else {
            orderLiveData.setValue(null);
        }
        loadingState.set(false);
    }

    /**
     * Clears the flags the same way as the success path, lets NetWorkErrorHandler handle the
     * error, then publishes null.
     */
    public void onOrdersError(Throwable throwable) throws Exception {
        loadingState.set(false);
        getView().setChecked(true);
        NetWorkErrorHandler.handle(throwable);
        orderLiveData.setValue(null);
    }
}
