/*
 * Wraps the order endpoints of a Retrofit-created OrderApi. Each request bean is built from the
 * user UserManager holds at that moment and is signed with generateSignData after its fields are
 * set. getE_PhotoOrderList is the main path. If no user is logged in, it first logs in with the
 * device's Android id and stores the returned user. It then fetches the e-photo order list, drops
 * unusable entries, publishes the filtered OrderInfo on the OrderRepository2 singleton, and chains
 * into the print-order request with the same signed bean. The other methods each send a single
 * signed request.
 */
package com.garsalix.capture.new_model.http.lp;

import android.content.Context;
import android.text.TextUtils;

import com.garsalix.capture.new_model.http.BaseRepository;
import com.garsalix.capture.new_model.http.lp.bean.BaseResp;
import com.garsalix.capture.new_model.http.lp.bean.LoginResp;
import com.garsalix.capture.new_model.http.lp.bean.PrintPhotoData;
import com.garsalix.capture.new_model.http.lp.utils.DeviceIdUtil;
import com.garsalix.capture.new_model.http.lp.utils.UserManager;
import com.garsalix.capture.new_model.order.OrderInfo;
import com.garsalix.capture.new_model.print.PrintOrderItem;
import com.garsalix.capture.newui.inan.po.AddressRequestBean;
import com.garsalix.capture.newui.inan.po.OrderRequestBean;
import com.garsalix.capture.newui.inan.po.OrderSimpleRequestBean;
import com.bravotra.loginandpaylib.entity.response.UserInfo;

import app.capture.ui.order.OrderRepository2;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

public class OrderRepository extends BaseRepository {
    /**
     * Created once in the constructor and shared by every call; getE_PhotoOrderList also creates a
     * fresh LogAndPayApi on each call.
     */
    public OrderApi api;
    /**
     * Snapshot of the user taken at construction; getE_PhotoOrderList overwrites it, while the
     * other methods read UserManager directly and never use this field.
     */
    public UserInfo userInfo;
    public static OrderRepository instance;

    public OrderRepository() {
        userInfo = UserManager.INSTANCE.mUser();
        api = retrofitManager.create(OrderApi.class);
    }

    /**
     * Synchronized so two threads making the first call cannot each build an instance; later calls
     * return the cached one.
     */
    public static synchronized OrderRepository getInstance() {
        if (instance == null) {
            instance = new OrderRepository();
        }
        return instance;
    }

    /**
     * The bean is filled and signed before the login check. The login branch fills and signs it
     * again from the newly stored user, because the first signature covers the old token and
     * account.
     */
    public Flowable<OrderInfo> getE_PhotoOrderList() {
        LogAndPayApi loginApi = retrofitManager.create(LogAndPayApi.class);
        userInfo = UserManager.INSTANCE.mUser();
        final OrderRequestBean orderRequestBean = new OrderRequestBean();
        orderRequestBean.setUserToken(userInfo.getUsertoken());
        orderRequestBean.setAccount(userInfo.getUsername());
        orderRequestBean.setIfname(2);
        orderRequestBean.setQuerytype(0);
        orderRequestBean.setPagesize(99);
        orderRequestBean.generateSignData();
        Flowable<OrderInfo> onlineList;
        if (UserManager.INSTANCE.isLogin()) {
            onlineList = api.getE_PhotoOrder(orderRequestBean);
        } else {
            // The flatMap runs only after the login response arrives; an unsuccessful login ends
            // the stream with an error instead of fetching orders.
            Flowable<LoginResp> flowable = loginApi.login("andriod", DeviceIdUtil.getInstance().getAndroidId());
            onlineList = flowable.flatMap(loginResp -> {
                if (loginResp.isSuccess()) {
                    UserManager.INSTANCE.setUserInfo(loginResp.getUserinfo());
                    userInfo = UserManager.INSTANCE.mUser();
                    orderRequestBean.setUserToken(userInfo.getUsertoken());
                    orderRequestBean.setAccount(userInfo.getUsername());
                    orderRequestBean.setIfname(2);
                    orderRequestBean.setQuerytype(0);
                    orderRequestBean.setPagesize(99);
                    orderRequestBean.generateSignData();
                    return api.getE_PhotoOrder(orderRequestBean);
                }
                return Flowable.error(new Throwable("getOrder failed"));
            });
        }
        // The returned stream emits what processOrderList's Publisher emits, which is the
        // print-order response; the filtered e-photo list reaches callers only through
        // OrderRepository2.
        return onlineList.flatMap(onlineOrder -> processOrderList(orderRequestBean, onlineOrder));
    }

    /**
     * Returns an error Flowable when the list response is not successful, so neither the filter
     * nor the OrderRepository2 update runs.
     */
    public Publisher processOrderList(OrderRequestBean orderRequestBean, OrderInfo onlineList) throws Exception {
        String startRemoveLog = "(startRemove)onlineList:" + onlineList;
        if (onlineList.isSuccess()) {
            List<OrderInfo.OrderlistBean> orderlist = onlineList.getOrderlist();
            if (orderlist != null) {
                List<OrderInfo.OrderlistBean> removeList = new ArrayList<>();
                // For an order with photo_spec "0", a null or empty getPhotos() is treated like a
                // first photo with no image, so that order is dropped.
                if (orderlist.size() > 0) {
                    // Example: orders A (spec "0", no photos), B (spec "0", first photo image set)
                    // and C (spec "1", no photos) give removeList [A] and a final list [B, C];
                    // only spec "0" orders are ever checked.
                    for (int i = 0; i < orderlist.size(); i++) {
                        // 在线订单
                        // 没有在线上传的直接过滤掉不显示
                        if (TextUtils.equals(orderlist.get(i).getPhoto_spec(), "0")) {
                            // getPhotos 0  不显示
                            if (orderlist.get(i).getPhotos() == null || orderlist.get(i).getPhotos().isEmpty()
                                    || TextUtils.isEmpty(orderlist.get(i).getPhotos().get(0).getPhoto_image())) {
                                removeList.add(orderlist.get(i));
                            }
                        }
                    }
                }
                String beforeRemoveLog = "(beforeRemove)onlineList:" + onlineList;
                String beforeRemoveListLog = "(beforeRemove)onlineList:" + orderlist;
                // Removal happens after the index loop so positions do not shift during iteration;
                // removeAll also drops any other element equal to a collected one.
                orderlist.removeAll(removeList);
            }
            String afterRemoveLog = "(afterRemove)onlineList:" + onlineList;
            String afterRemoveListLog = "(afterRemove)onlineList:" + orderlist;
            onlineList.setOrderlist(orderlist);
            // Stored before the print request is sent, so OrderRepository2 holds the filtered list
            // even if that later request fails.
            OrderRepository2.getInstance().orderInfo = onlineList;
            // Reuses the bean already signed for the list request, so both requests carry the same
            // token, account and signature.
            return api.getPrint_PhotoOrder(orderRequestBean);
        }
        return Flowable.error(new Throwable("get order failed"));
    }

    /**
     * Reads the user from UserManager at call time rather than the cached field, so a login done
     * elsewhere is picked up.
     */
    public Flowable<BaseResp> confirmReceive(String orderNo) {
        UserInfo userInfo = UserManager.INSTANCE.mUser();
        AddressRequestBean requestBody = new AddressRequestBean();
        requestBody.setAccount(userInfo.getUsername());
        requestBody.setUsertoken(userInfo.getUsertoken());
        requestBody.setOrderno(orderNo);
        requestBody.generateSignData();
        return api.confirmReceive(requestBody);
    }

    public Flowable<PrintOrderItem> getOrderDetailFromOrderNo(String orderNo) {
        // Reads the current user twice, once for the name and once for the token.
        OrderSimpleRequestBean body = new OrderSimpleRequestBean(UserManager.INSTANCE.mUser().getUsername(), UserManager.INSTANCE.mUser().getUsertoken(), orderNo);
        body.generateSignData();
        return api.getOrderDetailFromOrderNo(body);
    }

    public Flowable<PrintPhotoData> getPrintPhotoData(String photoId) {
        OrderSimpleRequestBean body = new OrderSimpleRequestBean();
        body.setAccount(UserManager.INSTANCE.mUser().getUsername());
        body.setUsertoken(UserManager.INSTANCE.mUser().getUsertoken());
        body.setPhoto_id(photoId);
        // Signing comes last so the signature covers the account, token and photo id.
        body.generateSignData();
        return api.getPrintPhotoData(body);
    }

    public void init(Context context) {
        DeviceIdUtil.getInstance().init(context);
    }
}
